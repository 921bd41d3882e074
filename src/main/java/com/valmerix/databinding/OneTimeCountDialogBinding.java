/*
 * Inflates the one-time count dialog layout and exposes its root LinearLayout, a GridLayout and
 * fourteen text views for counts, labels, time left, cancel and submit. inflate checks nineteen
 * child ids in a fixed order and throws on the first one absent, then passes the kept views to the
 * constructor. Four of the checked views, including the one under GridLayout1, are required but
 * not stored. getRoot returns the stored root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class OneTimeCountDialogBinding implements ViewBinding {

  public final LinearLayout RootView;

  /**
   * Holds the view found under ViewIds.GridLayout2; the view under GridLayout1 is only checked for
   * presence.
   */
  public final GridLayout gridLayout;

  public final TextView tvAttemptedCount;

  public final TextView tvAttemptedLabel;

  public final TextView tvCancel;

  public final TextView tvCorrLabel;

  public final TextView tvCorrectCount;

  public final TextView tvIncorrLabel;

  public final TextView tvIncorrectCount;

  public final TextView tvMarkedCount;

  public final TextView tvMarkedLabel;

  public final TextView tvSubmit;

  public final TextView tvTimeLeft;

  public final TextView tvTimeLeftLabel;

  public final TextView tvUnAttemptedCount;

  public final TextView tvUnseenCount;

  /**
   * Takes views already located by inflate; nothing here checks for null.
   */
  public OneTimeCountDialogBinding(LinearLayout rootView, GridLayout gridLayout,
      TextView tvAttemptedCount, TextView tvAttemptedLabel, TextView tvCancel, TextView tvCorrLabel,
      TextView tvCorrectCount, TextView tvIncorrLabel, TextView tvIncorrectCount,
      TextView tvMarkedCount, TextView tvMarkedLabel, TextView tvSubmit, TextView tvTimeLeft,
      TextView tvTimeLeftLabel, TextView tvUnAttemptedCount, TextView tvUnseenCount) {
    this.RootView = rootView;
    this.gridLayout = gridLayout;
    this.tvAttemptedCount = tvAttemptedCount;
    this.tvAttemptedLabel = tvAttemptedLabel;
    this.tvCancel = tvCancel;
    this.tvCorrLabel = tvCorrLabel;
    this.tvCorrectCount = tvCorrectCount;
    this.tvIncorrLabel = tvIncorrLabel;
    this.tvIncorrectCount = tvIncorrectCount;
    this.tvMarkedCount = tvMarkedCount;
    this.tvMarkedLabel = tvMarkedLabel;
    this.tvSubmit = tvSubmit;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeLeftLabel = tvTimeLeftLabel;
    this.tvUnAttemptedCount = tvUnAttemptedCount;
    this.tvUnseenCount = tvUnseenCount;
  }

  @Override
  public final View getRoot() {
    return RootView;
  }

  public static OneTimeCountDialogBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the returned root has no parent and
    // the caller adds it where needed.
    View rootView = inflater.inflate(LayoutIds.dialog_onetime_count, null, false);
    int id;
    // The labeled block gives a single failure path: each absent view breaks out with id holding
    // that view's id. For example, if every view through tvCorrectCount exists but tvDialogTitle
    // does not, id is ViewIds.tvDialogTitle when the block exits, and the message names it.
    missingId: {
      id = ViewIds.GridLayout1;
      GridLayout GridLayout1 = (GridLayout) b0.h(id, rootView);
      if (GridLayout1 == null) {
        break missingId;
      }

      id = ViewIds.GridLayout2;
      GridLayout gridLayout = (GridLayout) b0.h(id, rootView);
      if (gridLayout == null) {
        break missingId;
      }

      id = ViewIds.tvAttemptedCount;
      TextView tvAttemptedCount = (TextView) b0.h(id, rootView);
      if (tvAttemptedCount == null) {
        break missingId;
      }

      id = ViewIds.tvAttemptedLabel;
      TextView tvAttemptedLabel = (TextView) b0.h(id, rootView);
      if (tvAttemptedLabel == null) {
        break missingId;
      }

      id = ViewIds.tvCancel;
      TextView tvCancel = (TextView) b0.h(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tvCorrLabel;
      TextView tvCorrLabel = (TextView) b0.h(id, rootView);
      if (tvCorrLabel == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectCount;
      TextView tvCorrectCount = (TextView) b0.h(id, rootView);
      if (tvCorrectCount == null) {
        break missingId;
      }

      // Required for success, though the constructor call below does not receive it; the same
      // holds for tvMessage and tvUnattemptLabel.
      id = ViewIds.tvDialogTitle;
      TextView tvDialogTitle = (TextView) b0.h(id, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = ViewIds.tvIncorrLabel;
      TextView tvIncorrLabel = (TextView) b0.h(id, rootView);
      if (tvIncorrLabel == null) {
        break missingId;
      }

      id = ViewIds.tvIncorrectCount;
      TextView tvIncorrectCount = (TextView) b0.h(id, rootView);
      if (tvIncorrectCount == null) {
        break missingId;
      }

      id = ViewIds.tvMarkedCount;
      TextView tvMarkedCount = (TextView) b0.h(id, rootView);
      if (tvMarkedCount == null) {
        break missingId;
      }

      id = ViewIds.tvMarkedLabel;
      TextView tvMarkedLabel = (TextView) b0.h(id, rootView);
      if (tvMarkedLabel == null) {
        break missingId;
      }

      id = ViewIds.tvMessage;
      TextView tvMessage = (TextView) b0.h(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = ViewIds.tvSubmit;
      TextView tvSubmit = (TextView) b0.h(id, rootView);
      if (tvSubmit == null) {
        break missingId;
      }

      id = ViewIds.tvTimeLeft;
      TextView tvTimeLeft = (TextView) b0.h(id, rootView);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = ViewIds.tvTimeLeftLabel;
      TextView tvTimeLeftLabel = (TextView) b0.h(id, rootView);
      if (tvTimeLeftLabel == null) {
        break missingId;
      }

      id = ViewIds.tvUnAttemptedCount;
      TextView tvUnAttemptedCount = (TextView) b0.h(id, rootView);
      if (tvUnAttemptedCount == null) {
        break missingId;
      }

      id = ViewIds.tvUnattemptLabel;
      TextView tvUnattemptLabel = (TextView) b0.h(id, rootView);
      if (tvUnattemptLabel == null) {
        break missingId;
      }

      id = ViewIds.tvUnseenCount;
      TextView tvUnseenCount = (TextView) b0.h(id, rootView);
      if (tvUnseenCount == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException. Arguments
      // must follow the constructor's parameter order: all the text views share the TextView type,
      // so a swap would still compile.
      return new OneTimeCountDialogBinding((LinearLayout) rootView, gridLayout, tvAttemptedCount,
          tvAttemptedLabel, tvCancel, tvCorrLabel, tvCorrectCount, tvIncorrLabel, tvIncorrectCount,
          tvMarkedCount, tvMarkedLabel, tvSubmit, tvTimeLeft, tvTimeLeftLabel, tvUnAttemptedCount,
          tvUnseenCount);
    }
    // Reached only through a break; getResourceName converts the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
