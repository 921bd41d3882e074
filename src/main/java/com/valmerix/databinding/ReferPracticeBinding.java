/*
 * One class holds bindings for three different view shapes, told apart by layoutVariant. bind
 * wraps an existing CardView with an image and four TextViews (variant 1). inflate builds
 * layout_personalizedp and gathers four nested sub-bindings alongside a ConstraintLayout (variant
 * 2). A third constructor takes a RelativeLayout with a PlaceholderBinding (variant 0). The four
 * content slots are typed Object, so their meaning and the cast a caller needs depend on the
 * variant. Both factories throw a NullPointerException naming the ID of the first required view
 * they could not obtain.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class ReferPracticeBinding implements ViewBinding {
    /**
     * primaryContent through quaternaryContent hold whatever each constructor passes; for example,
     * primaryContent is an ImageView in variants 0 and 1 but a RatingBinding in variant 2. A
     * caller must know layoutVariant before casting any of them.
     */
    public final Object primaryContent;
    public final Object quaternaryContent;
    public final CardView cardView;
    /**
     * The value is 0 for the RelativeLayout constructor, 1 for the constructor bind uses and 2 for
     * the one inflate uses.
     */
    public final int layoutVariant;
    /**
     * root is typed View because it receives a RelativeLayout, a ConstraintLayout or a TextView
     * depending on the constructor. getRoot returns it only for variant 0.
     */
    public final View root;
    public final Object secondaryContent;
    public final Object tertiaryContent;

    /**
     * In variant 2, cardView is the inflated root and root is the ConstraintLayout found through
     * cvPersonalPractice, so getRoot returns cardView, not this field.
     */
    public ReferPracticeBinding(CardView cardView, ConstraintLayout constraintLayout, RatingBinding ratingBinding, EasyMediumHardBinding easyMediumHardBinding, NavHeaderBinding navHeaderBinding, TitleBinding titleBinding) {
        this.layoutVariant = 2;
        this.cardView = cardView;
        this.root = constraintLayout;
        this.primaryContent = ratingBinding;
        this.secondaryContent = easyMediumHardBinding;
        this.tertiaryContent = navHeaderBinding;
        this.quaternaryContent = titleBinding;
    }

    public ReferPracticeBinding(RelativeLayout relativeLayout, CardView cardView, ImageView imageView, PlaceholderBinding placeholderBinding, TextView textView, TextView textView2) {
        this.layoutVariant = 0;
        this.root = relativeLayout;
        this.cardView = cardView;
        this.primaryContent = imageView;
        this.secondaryContent = placeholderBinding;
        this.tertiaryContent = textView;
        this.quaternaryContent = textView2;
    }

    /**
     * Variant 1 stores the four TextViews out of positional order: the first goes to
     * tertiaryContent, the second to quaternaryContent, the third to root and the fourth to
     * secondaryContent. With bind's arguments, that places tvAlertTitle in tertiaryContent,
     * tvRefer in quaternaryContent, tvShareCode in root and tvStatement in secondaryContent.
     */
    public ReferPracticeBinding(CardView cardView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.layoutVariant = 1;
        this.cardView = cardView;
        this.primaryContent = imageView;
        this.tertiaryContent = textView;
        this.quaternaryContent = textView2;
        this.root = textView3;
        this.secondaryContent = textView4;
    }

    /**
     * The view itself is taken as the CardView root. The cast happens right after the ivRefer
     * lookup succeeds, so a non-CardView argument throws ClassCastException at that point.
     */
    public static ReferPracticeBinding bind(View view) {
        int i = ViewIds.ivRefer;
        ImageView imageView = (ImageView) b0.h(i, view);
        if (imageView != null) {
            CardView cardView = (CardView) view;
            i = ViewIds.tvAlertTitle;
            TextView textView = (TextView) b0.h(i, view);
            if (textView != null) {
                i = ViewIds.tvRefer;
                TextView textView2 = (TextView) b0.h(i, view);
                if (textView2 != null) {
                    i = ViewIds.tvShareCode;
                    TextView textView3 = (TextView) b0.h(i, view);
                    if (textView3 != null) {
                        i = ViewIds.tvStatement;
                        TextView textView4 = (TextView) b0.h(i, view);
                        if (textView4 != null) {
                            return new ReferPracticeBinding(cardView, imageView, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * b0.h is called with two different views: the top-level IDs use the inflated root, while the
     * IDs under dynamicTest and easyMediumHard use those nested views. The exception message
     * resolves the ID through whichever view the failed call used, which is why there are several
     * throw sites.
     */
    public static ReferPracticeBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_personalizedp, null, false);
        int i = ViewIds.cvPersonalPractice;
        ConstraintLayout constraintLayout = (ConstraintLayout) b0.h(i, inflate);
        if (constraintLayout != null) {
            i = ViewIds.dynamicTest;
            // dynamicTest is kept as a plain View here and is cast to CardView when its
            // RatingBinding is built.
            View h = b0.h(i, inflate);
            if (h != null) {
                View view = h;
                // ivArrow, ivTarget, tv1, tv2 and tvAttempt are looked up with dynamicTest, and
                // the same five IDs are checked again later with easyMediumHard. Only the two
                // ImageViews from each are passed on.
                i = ViewIds.ivArrow;
                ImageView imageView = (ImageView) b0.h(i, view);
                if (imageView != null) {
                    i = ViewIds.ivTarget;
                    ImageView imageView2 = (ImageView) b0.h(i, view);
                    if (imageView2 != null) {
                        i = ViewIds.tv1;
                        if (((TextView) b0.h(i, view)) != null) {
                            i = ViewIds.tv2;
                            if (((TextView) b0.h(i, view)) != null) {
                                i = ViewIds.tvAttempt;
                                if (((TextView) b0.h(i, view)) != null) {
                                    // This binding is built before easyMediumHard is looked up, so
                                    // a later failure simply discards it.
                                    RatingBinding ratingBinding = new RatingBinding((CardView) view, imageView, imageView2, 2);
                                    i = ViewIds.easyMediumHard;
                                    View h2 = b0.h(i, inflate);
                                    if (h2 != null) {
                                        View view2 = h2;
                                        i = ViewIds.ivArrow;
                                        ImageView imageView3 = (ImageView) b0.h(i, view2);
                                        if (imageView3 != null) {
                                            i = ViewIds.ivTarget;
                                            ImageView imageView4 = (ImageView) b0.h(i, view2);
                                            if (imageView4 != null) {
                                                i = ViewIds.tv1;
                                                if (((TextView) b0.h(i, view2)) != null) {
                                                    i = ViewIds.tv2;
                                                    if (((TextView) b0.h(i, view2)) != null) {
                                                        i = ViewIds.tvAttempt;
                                                        if (((TextView) b0.h(i, view2)) != null) {
                                                            EasyMediumHardBinding easyMediumHardBinding = new EasyMediumHardBinding((CardView) view2, imageView3, imageView4, 2);
                                                            i = ViewIds.practiceRevise;
                                                            View h3 = b0.h(i, inflate);
                                                            if (h3 != null) {
                                                                // practiceRevise and title are only null-checked
                                                                // here; each is passed as a whole view to
                                                                // NavHeaderBinding.bind and TitleBinding.bind.
                                                                NavHeaderBinding bind = NavHeaderBinding.bind(h3);
                                                                i = ViewIds.title;
                                                                View h4 = b0.h(i, inflate);
                                                                if (h4 != null) {
                                                                    // The cast requires the layout_personalizedp root to
                                                                    // be a CardView, and the ConstraintLayout from
                                                                    // cvPersonalPractice becomes the root field.
                                                                    return new ReferPracticeBinding((CardView) inflate, constraintLayout, ratingBinding, easyMediumHardBinding, bind, TitleBinding.bind(h4));
                                                                }
                                                            }
                                                            // This throw is reached when practiceRevise or title
                                                            // is null; i then holds ViewIds.practiceRevise or
                                                            // ViewIds.title respectively.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // A child of the easyMediumHard card is missing.
                                        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
                                    }
                                    // This throw is reached only when easyMediumHard itself is
                                    // null, so the name is resolved through the inflated root.
                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                }
                            }
                        }
                    }
                }
                // A child of the dynamicTest card is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
        }
        // This throw is reached when cvPersonalPractice or dynamicTest is null; failures among
        // dynamicTest's children throw earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Variant 0 returns the stored RelativeLayout. Variants 1 and 2, and any other value,
        // return cardView, so getRoot never yields the root field of variants 1 and 2.
        switch (this.layoutVariant) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return this.cardView;
            default:
                return this.cardView;
        }
    }
}
