/*
 * Wraps an already inflated recommendation dialog view, keeping the close icon, the rating
 * RadioGroup and three TextViews for callers to use. bind inflates nothing: it runs a fixed
 * sequence of required b0.h lookups against the given view and requires ten MaterialRadioButton
 * IDs and a few other views to be present without keeping them. It constructs the binding only
 * when all lookups succeed. The given view itself becomes the root and must be a RelativeLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.play.core.assetpacks.b0;

public final class RecommendDialogBinding implements ViewBinding {
    public final ImageView closeIcon;
    /**
     * bind checks ten MaterialRadioButton IDs but stores none of them. This RadioGroup, looked up
     * through rgRecommend, is the reference that is kept.
     */
    public final RadioGroup ratingGroup;
    public final TextView submitText;
    public final TextView notLikelyText;
    public final TextView veryLikelyText;
    public final RelativeLayout root;

    /**
     * Arguments map by position: the three TextViews become submitText, notLikelyText and
     * veryLikelyText in that order. bind matches this by passing the tvCommentSubmit, tvNotLikely
     * and tvVeryLikely results.
     */
    public RecommendDialogBinding(RelativeLayout relativeLayout, ImageView imageView, RadioGroup radioGroup, TextView textView, TextView textView2, TextView textView3) {
        this.root = relativeLayout;
        this.closeIcon = imageView;
        this.ratingGroup = radioGroup;
        this.submitText = textView;
        this.notLikelyText = textView2;
        this.veryLikelyText = textView3;
    }

    /**
     * The view passed in must already contain every listed ID. Calling this on a view from a
     * different layout fails at the first absent ID with a NullPointerException rather than
     * returning null.
     */
    public static RecommendDialogBinding bind(View view) {
        // etComment is the first required ID, and its result is only null-checked, so it must
        // exist even though the binding exposes no field for it. i keeps the ID of the current
        // lookup for the final message.
        int i = ViewIds.etComment;
        if (((EditText) b0.h(i, view)) != null) {
            i = ViewIds.ivCloseRecommend;
            ImageView imageView = (ImageView) b0.h(i, view);
            if (imageView != null) {
                i = ViewIds.llComment;
                if (((LinearLayout) b0.h(i, view)) != null) {
                    // The ten radio button checks run in the alphabetical order of their ID names,
                    // rbEight first and rbTwo last, not in numeric order. That order decides which
                    // ID is reported when several are absent.
                    i = ViewIds.rbEight;
                    if (((MaterialRadioButton) b0.h(i, view)) != null) {
                        i = ViewIds.rbFive;
                        if (((MaterialRadioButton) b0.h(i, view)) != null) {
                            i = ViewIds.rbFour;
                            if (((MaterialRadioButton) b0.h(i, view)) != null) {
                                i = ViewIds.rbNine;
                                if (((MaterialRadioButton) b0.h(i, view)) != null) {
                                    i = ViewIds.rbOne;
                                    if (((MaterialRadioButton) b0.h(i, view)) != null) {
                                        i = ViewIds.rbSeven;
                                        if (((MaterialRadioButton) b0.h(i, view)) != null) {
                                            i = ViewIds.rbSix;
                                            if (((MaterialRadioButton) b0.h(i, view)) != null) {
                                                i = ViewIds.rbTen;
                                                if (((MaterialRadioButton) b0.h(i, view)) != null) {
                                                    i = ViewIds.rbThree;
                                                    if (((MaterialRadioButton) b0.h(i, view)) != null) {
                                                        i = ViewIds.rbTwo;
                                                        if (((MaterialRadioButton) b0.h(i, view)) != null) {
                                                            i = ViewIds.rgRecommend;
                                                            RadioGroup radioGroup = (RadioGroup) b0.h(i, view);
                                                            if (radioGroup != null) {
                                                                i = ViewIds.tvCommentSubmit;
                                                                TextView textView = (TextView) b0.h(i, view);
                                                                if (textView != null) {
                                                                    i = ViewIds.tvNotLikely;
                                                                    TextView textView2 = (TextView) b0.h(i, view);
                                                                    if (textView2 != null) {
                                                                        // tvRecommendText is checked but not kept, so it
                                                                        // sits between tvNotLikely and tvVeryLikely in the
                                                                        // chain with no matching constructor argument.
                                                                        i = ViewIds.tvRecommendText;
                                                                        if (((TextView) b0.h(i, view)) != null) {
                                                                            i = ViewIds.tvVeryLikely;
                                                                            TextView textView3 = (TextView) b0.h(i, view);
                                                                            if (textView3 != null) {
                                                                                // view is cast to RelativeLayout only after all
                                                                                // lookups pass, so a wrong root type shows up as
                                                                                // ClassCastException, not as a missing-view error.
                                                                                return new RecommendDialogBinding((RelativeLayout) view, imageView, radioGroup, textView, textView2, textView3);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null result falls through every enclosing block to this line, where i still holds
        // the ID that failed; for example, a missing rbSix reports ViewIds.rbSix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
