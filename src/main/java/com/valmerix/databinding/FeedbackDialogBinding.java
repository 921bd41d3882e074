/*
 * Inflates a feedback dialog layout and binds its children; the inflated root must be a CardView
 * and is stored as both rootView and ratingCard. inflate checks nine ids in order and throws
 * NullPointerException naming the first missing resource. The view found at the rating id is
 * wrapped by RatingBinding.bind into a nested binding. The root, four children and the nested
 * binding are kept, while llFeedback and the three radio buttons are only checked.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class FeedbackDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView, because inflate passes the root for both.
   */
  @NonNull
  public final CardView ratingCard;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final LinearLayout commentLayout;

  /**
   * Nested binding for the included rating layout, built from the view found at ViewIds.rating.
   */
  @NonNull
  public final RatingBinding ratingBinding;

  @NonNull
  public final RadioGroup ratingGroup;

  @NonNull
  public final TextView submitText;

  public FeedbackDialogBinding(@NonNull CardView rootView, @NonNull CardView ratingCard,
      @NonNull EditText commentInput, @NonNull LinearLayout commentLayout,
      @NonNull RatingBinding ratingBinding, @NonNull RadioGroup ratingGroup,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.ratingCard = ratingCard;
    this.commentInput = commentInput;
    this.commentLayout = commentLayout;
    this.ratingBinding = ratingBinding;
    this.ratingGroup = ratingGroup;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must place getRoot() in a window or
    // container.
    View root = inflater.inflate(LayoutIds.bottom_pdf_feedack_dialog, null, false);
    // The cast happens before any lookup, so a root that is not a CardView fails with
    // ClassCastException at once.
    CardView ratingCard = (CardView) root;
    int id;
    missingId: {
      id = ViewIds.etComment;
      EditText commentInput = (EditText) b0.h(id, root);
      if (commentInput == null) {
        break missingId;
      }

      id = ViewIds.llComment;
      LinearLayout commentLayout = (LinearLayout) b0.h(id, root);
      if (commentLayout == null) {
        break missingId;
      }

      id = ViewIds.llFeedback;
      LinearLayout llFeedback = (LinearLayout) b0.h(id, root);
      if (llFeedback == null) {
        break missingId;
      }

      id = ViewIds.rating;
      View rating = b0.h(id, root);
      if (rating == null) {
        break missingId;
      }
      // Built as soon as the rating view is found, before the later ids are checked.
      RatingBinding ratingBinding = RatingBinding.bind(rating);

      id = ViewIds.rbAverage;
      // The three radio buttons must exist, but the binding keeps only their group, rgRating.
      RadioButton rbAverage = (RadioButton) b0.h(id, root);
      if (rbAverage == null) {
        break missingId;
      }

      id = ViewIds.rbExcellent;
      RadioButton rbExcellent = (RadioButton) b0.h(id, root);
      if (rbExcellent == null) {
        break missingId;
      }

      id = ViewIds.rbPoor;
      RadioButton rbPoor = (RadioButton) b0.h(id, root);
      if (rbPoor == null) {
        break missingId;
      }

      id = ViewIds.rgRating;
      RadioGroup ratingGroup = (RadioGroup) b0.h(id, root);
      if (ratingGroup == null) {
        break missingId;
      }

      id = ViewIds.tvSubmit;
      TextView submitText = (TextView) b0.h(id, root);
      if (submitText == null) {
        break missingId;
      }

      // ratingCard fills both the rootView and the ratingCard slots.
      return new FeedbackDialogBinding(ratingCard, ratingCard, commentInput, commentLayout,
          ratingBinding, ratingGroup, submitText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
