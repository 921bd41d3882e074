/*
 * Holds references for a dialog layout: a root, a continue button, an image and a text view.
 * getRoot chooses the root's cast type from an integer variant. inflate builds the layout from a
 * fixed resource and requires four ids to be present. It then returns an instance with variant 3.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.assetpacks.b0;

public final class SevenDayChallengeDialogBinding implements ViewBinding {
  /**
   * Read only by getRoot. It must agree with the real class of rootView.
   */
  public final int variant;
  public final ViewGroup rootView;

  public final View continueButton;

  public final View celebrationImage;

  public final TextView readySetStudyText;

  /**
   * Arguments are stored unchanged. Callers passing variant 1 must supply a LinearLayout root.
   */
  public SevenDayChallengeDialogBinding(ViewGroup rootView, View continueButton,
      View celebrationImage, TextView readySetStudyText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.celebrationImage = celebrationImage;
    this.readySetStudyText = readySetStudyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Variants 0 and 2, and every value other than 1, cast to ConstraintLayout. Only 1 expects a
    // LinearLayout.
    switch (this.variant) {
      case 0:

        return (ConstraintLayout) rootView;
      case 1:

        return (LinearLayout) rootView;
      case 2:

        return (ConstraintLayout) rootView;
      default:

        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Inflates with a null parent and attachToRoot set to false. The returned root therefore has no
   * parent until the caller adds it, for example as dialog content.
   */
  @NonNull
  public static SevenDayChallengeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.sev_day_chall_complete_dialog, null, false);
    int id;
    missingId: {
      id = R.id.contLearnOnSevenDayBtn;
      Button continueButton = (Button) b0.h(id, rootView);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView celebrationImage = (ImageView) b0.h(id, rootView);
      if (celebrationImage == null) {
        break missingId;
      }

      id = R.id.readySetStdyDesc;
      // readySetStudyText is filled from the readySetStdyDesc id, not from readySetStudyTv.
      MaterialTextView readySetStudyText = (MaterialTextView) b0.h(id, rootView);
      if (readySetStudyText == null) {
        break missingId;
      }

      // This id must also be present, or inflate throws the exception below.
      id = R.id.readySetStudyTv;
      MaterialTextView readySetStudyTv = (MaterialTextView) b0.h(id, rootView);
      if (readySetStudyTv == null) {
        break missingId;
      }

      // Passes variant 3, which getRoot handles in its default branch as a ConstraintLayout.
      return new SevenDayChallengeDialogBinding((ConstraintLayout) rootView, continueButton,
          celebrationImage, readySetStudyText, 3);
    }
    // This line is reached only through a break, with id holding the first lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  }
