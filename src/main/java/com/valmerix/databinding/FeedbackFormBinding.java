/*
 * Holds typed references to a layout rooted in a LinearLayout. The references are an EditText, a
 * RadioGroup, two LinearLayout containers, two TextViews and two nested bindings, headerInclude
 * and footerInclude. The constructor stores them exactly as passed, and getRoot returns the outer
 * LinearLayout. No view is inflated, found or validated in this class.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FeedbackFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final HowThisWorksBinding headerInclude;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final RatingBinding footerInclude;

  @NonNull
  public final RadioGroup choiceGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView submitText;

  public FeedbackFormBinding(@NonNull LinearLayout rootView, @NonNull EditText inputField,
      @NonNull HowThisWorksBinding headerInclude, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout rightContainer, @NonNull RatingBinding footerInclude,
      @NonNull RadioGroup choiceGroup, @NonNull TextView titleText, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.headerInclude = headerInclude;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.footerInclude = footerInclude;
    this.choiceGroup = choiceGroup;
    this.titleText = titleText;
    this.submitText = submitText;
  }

  /**
   * It returns the root unchanged. Attach this view, not one of the containers, when showing the
   * form.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  }
