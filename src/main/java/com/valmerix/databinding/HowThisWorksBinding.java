/*
 * Wraps two layouts in one holder. bind takes an already built ConstraintLayout, and
 * inflateHowThisWorks inflates a bottom sheet whose root is a LinearLayout. Each walks a fixed
 * chain of required ids, keeps some views and drops others that only have to exist, and throws
 * NullPointerException naming the first absent id. The kept views land in the same fields but with
 * different types on each path, so several fields are declared as View or Object. rootViewPresent
 * tells getRoot how to cast rootView.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class HowThisWorksBinding implements ViewBinding {
    /**
     * Contents depend on the path. After bind, cancelText is the tvCancel text; after
     * inflateHowThisWorks it is the CLthis_work_main ConstraintLayout. okGotItText,
     * shareWithFriendText and valueFeedbackText shift the same way, holding clTopbar, tvOk and
     * tvfreetests on the inflate path.
     */
    public final View cancelText;
    public final ImageView thumbImage;
    /**
     * Declared as Object so the seven-argument constructor can take any value; code using it as a
     * TextView must cast it first.
     */
    public final Object shareWithFriendText;
    public final View okGotItText;
    public final View valueFeedbackText;


    public static HowThisWorksBinding bind(View view) {
        int i = ViewIds.barrier;
        // The barrier is required but not kept. The root cast on the next line runs only after
        // this check, so a missing barrier is reported by name, while a root that is not a
        // ConstraintLayout throws ClassCastException.
        if (((Barrier) b0.h(i, view)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = ViewIds.guideline;
            if (((Guideline) b0.h(i, view)) != null) {
                i = ViewIds.ivThumb;
                ImageView imageView = (ImageView) b0.h(i, view);
                if (imageView != null) {
                    i = ViewIds.tvCancel;
                    TextView textView = (TextView) b0.h(i, view);
                    if (textView != null) {
                        i = ViewIds.tvExcellent;
                        // tvExcellent must exist but is not stored.
                        if (((TextView) b0.h(i, view)) != null) {
                            i = ViewIds.tvOkGotIt;
                            TextView textView3 = (TextView) b0.h(i, view);
                            if (textView3 != null) {
                                i = ViewIds.tvShareWithFriend;
                                TextView textView4 = (TextView) b0.h(i, view);
                                if (textView4 != null) {
                                    i = ViewIds.tvValueFeedback;
                                    TextView textView5 = (TextView) b0.h(i, view);
                                    if (textView5 != null) {
                                        // Uses the six-argument ConstraintLayout constructor,
                                        // which fixes rootViewPresent at 2.
                                        return new HowThisWorksBinding(constraintLayout, imageView, textView, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HowThisWorksBinding inflateHowThisWorks(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.bottomsheet_how_this_works, null, false);
        // Unlike bind, this ConstraintLayout is a child found by id, and the root is cast to
        // LinearLayout only at the return.
        int i = ViewIds.CLthis_work_main;
        ConstraintLayout constraintLayout = (ConstraintLayout) b0.h(i, inflate);
        if (constraintLayout != null) {
            // bp1 to bp3, tv1 to tv4 and tvUpgrade are checked in this order and then dropped, so
            // a layout lacking any of them fails even though no field refers to them.
            i = ViewIds.bp1;
            if (((TextView) b0.h(i, inflate)) != null) {
                i = ViewIds.bp2;
                if (((TextView) b0.h(i, inflate)) != null) {
                    i = ViewIds.bp3;
                    if (((TextView) b0.h(i, inflate)) != null) {
                        i = ViewIds.clTopbar;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) b0.h(i, inflate);
                        if (constraintLayout2 != null) {
                            i = ViewIds.ivImage;
                            ImageView imageView = (ImageView) b0.h(i, inflate);
                            if (imageView != null) {
                                i = ViewIds.tv1;
                                if (((TextView) b0.h(i, inflate)) != null) {
                                    i = ViewIds.tv2;
                                    if (((TextView) b0.h(i, inflate)) != null) {
                                        i = ViewIds.tv3;
                                        if (((TextView) b0.h(i, inflate)) != null) {
                                            i = ViewIds.tv4;
                                            if (((TextView) b0.h(i, inflate)) != null) {
                                                i = ViewIds.tvOk;
                                                TextView textView8 = (TextView) b0.h(i, inflate);
                                                if (textView8 != null) {
                                                    i = ViewIds.tvUpgrade;
                                                    if (((TextView) b0.h(i, inflate)) != null) {
                                                        i = ViewIds.tvfreetests;
                                                        TextView textView10 = (TextView) b0.h(i, inflate);
                                                        if (textView10 != null) {
                                                            // Goes to the LinearLayout constructor, which sets
                                                            // rootViewPresent to 1; tvOk ends up in
                                                            // shareWithFriendText and tvfreetests in
                                                            // valueFeedbackText.
                                                            return new HowThisWorksBinding((LinearLayout) inflate, constraintLayout, constraintLayout2, imageView, textView8, textView10);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
    @Override
    public final View getRoot() {
        // 2 comes from bind and 1 from inflateHowThisWorks. The seven-argument constructor always
        // stores a LinearLayout, so giving it 2 makes the ConstraintLayout cast throw
        // ClassCastException; 0 or any other value returns the LinearLayout.
        switch (rootViewPresent) {
            case 0: return (LinearLayout) rootView;
            case 1: return (LinearLayout) rootView;
            case 2: return (ConstraintLayout) rootView;
        }
        return (LinearLayout) rootView;
    }
    public final int rootViewPresent;
    public final ViewGroup rootView;

    /**
     * Used by bind. The four TextViews are, in order, cancel, OK-got-it, share-with-friend and
     * value-feedback.
     */
    public HowThisWorksBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootViewPresent = 2;
        this.rootView = constraintLayout;
        this.thumbImage = imageView;
        this.cancelText = textView;
        this.okGotItText = textView2;
        this.shareWithFriendText = textView3;
        this.valueFeedbackText = textView4;
    }

    /**
     * Used by inflateHowThisWorks. The two ConstraintLayouts fill cancelText and okGotItText, so
     * code reading those fields cannot assume they are TextViews.
     */
    public HowThisWorksBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView, TextView textView2) {
        this.rootViewPresent = 1;
        this.rootView = linearLayout;
        this.cancelText = constraintLayout;
        this.okGotItText = constraintLayout2;
        this.thumbImage = imageView;
        this.shareWithFriendText = textView;
        this.valueFeedbackText = textView2;
    }

    /**
     * Takes the variant explicitly and stores the ViewGroup in okGotItText and the Object in
     * shareWithFriendText without any type checks.
     */
    public HowThisWorksBinding(LinearLayout linearLayout, View view, ImageView imageView, ViewGroup viewGroup, Object obj, View view2, int layoutVariant) {
        this.rootViewPresent = layoutVariant;
        this.rootView = linearLayout;
        this.cancelText = view;
        this.thumbImage = imageView;
        this.okGotItText = viewGroup;
        this.shareWithFriendText = obj;
        this.valueFeedbackText = view2;
    }
}
