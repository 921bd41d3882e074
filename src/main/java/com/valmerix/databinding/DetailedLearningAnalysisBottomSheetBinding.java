/*
 * Holds direct references to the views of the detailed learning analysis bottom sheet, so callers
 * can set text and icons without repeated lookups. inflate builds the layout with no parent and
 * runs a required b0.h lookup for each listed ID in a fixed order. It passes the non-null results
 * it keeps to the constructor, and getRoot then hands back the top ConstraintLayout. If any lookup
 * yields null, the chain stops and a NullPointerException names the ID that failed, so a partly
 * filled binding is never returned.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

/**
 * Every field is final and is assigned once in the constructor. The instance only holds references
 * and does no lookup of its own, so a binding stays tied to the single view tree it was created
 * from.
 */
public final class DetailedLearningAnalysisBottomSheetBinding implements ViewBinding {
    /**
     * There are twenty-two fields, root included, matching the twenty-two constructor parameters.
     * Field declaration order differs from parameter order, so the constructor body, not this
     * list, decides which argument lands in which field.
     */
    public final ImageView closeIcon;
    public final RelativeLayout couponCodeLayout;
    public final TextView correctAnswerText;
    public final TextView correctAnswerValue;
    public final ImageView correctAnswersIcon;
    public final TextView couponValue;
    public final ImageView couponIcon;
    public final ImageView correctAnswerIcon;
    public final ImageView earnIcon;
    public final ImageView joiningBonusIcon;
    public final TextView joiningBonusValue;
    public final TextView learnEarnValue;
    public final TextView myLearningLevelValue;
    public final TextView nameText;
    public final RelativeLayout learnShareLayout;
    public final ImageView learningLogoIcon;
    public final RelativeLayout upvotesLayout;
    public final ImageView upvotesIcon;
    public final TextView upvoteText;
    public final TextView upvoteValue;
    /**
     * This is the inflated layout itself, cast to ConstraintLayout in inflate, and it is what
     * getRoot returns.
     */
    public final ConstraintLayout root;
    public final TextView valueText;

    /**
     * Parameters are grouped by type: eight ImageViews, then three RelativeLayouts, then ten
     * TextViews. Within each group, position alone decides the field. Swapping two arguments of
     * the same type still compiles but wires the wrong view; for example, passing the tvName
     * result as the fourth TextView would put it in joiningBonusValue.
     */
    public DetailedLearningAnalysisBottomSheetBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        this.root = constraintLayout;
        this.closeIcon = imageView;
        this.correctAnswerIcon = imageView2;
        this.correctAnswersIcon = imageView3;
        this.couponIcon = imageView4;
        this.earnIcon = imageView5;
        this.joiningBonusIcon = imageView6;
        this.learningLogoIcon = imageView7;
        this.upvotesIcon = imageView8;
        this.couponCodeLayout = relativeLayout;
        this.learnShareLayout = relativeLayout2;
        this.upvotesLayout = relativeLayout3;
        // The ten TextViews map in order to these fields. inflate passes the tvJoiningBonusValue
        // result as the fourth, tvMyLearningLevelValue as the sixth and tvName as the seventh, and
        // leaves out the label views it only checks.
        this.correctAnswerText = textView;
        this.correctAnswerValue = textView2;
        this.couponValue = textView3;
        this.joiningBonusValue = textView4;
        this.learnEarnValue = textView5;
        this.myLearningLevelValue = textView6;
        this.nameText = textView7;
        this.upvoteText = textView8;
        this.upvoteValue = textView9;
        this.valueText = textView10;
    }

    /**
     * The layout is inflated with a null parent and attachToRoot false, so the returned tree is
     * detached and the caller must attach getRoot itself. The method either returns a fully
     * populated binding or throws. Because the lookups run in the listed order, the first missing
     * ID is the one reported.
     */
    public static DetailedLearningAnalysisBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.bottom_sheet_detailed_learning_analysis, null, false);
        // i is reassigned before every lookup and never after, so when a check fails it still
        // holds the ID just tried, and the final exception message resolves that ID. For example,
        // a null result for ViewIds.ivCoupon leaves i equal to ViewIds.ivCoupon.
        int i = ViewIds.ivClose;
        // Each result is cast before its null check. A null passes the cast, but a non-null value
        // of another class would throw ClassCastException here rather than the
        // NullPointerException at the end.
        ImageView imageView = (ImageView) b0.h(i, inflate);
        if (imageView != null) {
            i = ViewIds.ivCorrectAnswer;
            ImageView imageView2 = (ImageView) b0.h(i, inflate);
            if (imageView2 != null) {
                i = ViewIds.ivCorrectAnswers;
                ImageView imageView3 = (ImageView) b0.h(i, inflate);
                if (imageView3 != null) {
                    i = ViewIds.ivCoupon;
                    ImageView imageView4 = (ImageView) b0.h(i, inflate);
                    if (imageView4 != null) {
                        i = ViewIds.ivEarn;
                        ImageView imageView5 = (ImageView) b0.h(i, inflate);
                        if (imageView5 != null) {
                            i = ViewIds.ivJoiningBonus;
                            ImageView imageView6 = (ImageView) b0.h(i, inflate);
                            if (imageView6 != null) {
                                i = ViewIds.ivLearningLogo;
                                ImageView imageView7 = (ImageView) b0.h(i, inflate);
                                if (imageView7 != null) {
                                    i = ViewIds.ivUpvotes;
                                    ImageView imageView8 = (ImageView) b0.h(i, inflate);
                                    if (imageView8 != null) {
                                        // The three LinearLayout IDs, and later several
                                        // RelativeLayout and TextView IDs, must be present, but
                                        // their results are not kept. The layout must still
                                        // contain them or inflate throws, even though no field
                                        // exposes them.
                                        i = ViewIds.llCorrectAnswers;
                                        if (((LinearLayout) b0.h(i, inflate)) != null) {
                                            i = ViewIds.llJoiningBonus;
                                            if (((LinearLayout) b0.h(i, inflate)) != null) {
                                                i = ViewIds.llUpvotes;
                                                if (((LinearLayout) b0.h(i, inflate)) != null) {
                                                    i = ViewIds.rlCorrectAnswer;
                                                    if (((RelativeLayout) b0.h(i, inflate)) != null) {
                                                        i = ViewIds.rlCorrectAnswers;
                                                        if (((RelativeLayout) b0.h(i, inflate)) != null) {
                                                            i = ViewIds.rlCouponCode;
                                                            // rlCouponCode, rlLearnShare and rlUpvotes are the
                                                            // only RelativeLayouts kept. In that order they
                                                            // become couponCodeLayout, learnShareLayout and
                                                            // upvotesLayout.
                                                            RelativeLayout relativeLayout3 = (RelativeLayout) b0.h(i, inflate);
                                                            if (relativeLayout3 != null) {
                                                                i = ViewIds.rlJoiningBonus;
                                                                if (((RelativeLayout) b0.h(i, inflate)) != null) {
                                                                    i = ViewIds.rlLearnShare;
                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) b0.h(i, inflate);
                                                                    if (relativeLayout5 != null) {
                                                                        i = ViewIds.rlUpvotes;
                                                                        RelativeLayout relativeLayout6 = (RelativeLayout) b0.h(i, inflate);
                                                                        if (relativeLayout6 != null) {
                                                                            i = ViewIds.tvCorrectAnswer;
                                                                            TextView textView = (TextView) b0.h(i, inflate);
                                                                            if (textView != null) {
                                                                                i = ViewIds.tvCorrectAnswerValue;
                                                                                TextView textView2 = (TextView) b0.h(i, inflate);
                                                                                if (textView2 != null) {
                                                                                    i = ViewIds.tvCouponValue;
                                                                                    TextView textView3 = (TextView) b0.h(i, inflate);
                                                                                    if (textView3 != null) {
                                                                                        // tvJoiningBonus is only checked, which is why the
                                                                                        // next kept TextView is textView5 and no textView4
                                                                                        // exists. The gaps in the variable numbering mark
                                                                                        // checked-only views.
                                                                                        i = ViewIds.tvJoiningBonus;
                                                                                        if (((TextView) b0.h(i, inflate)) != null) {
                                                                                            i = ViewIds.tvJoiningBonusValue;
                                                                                            TextView textView5 = (TextView) b0.h(i, inflate);
                                                                                            if (textView5 != null) {
                                                                                                i = ViewIds.tvLearnEarnValue;
                                                                                                TextView textView6 = (TextView) b0.h(i, inflate);
                                                                                                if (textView6 != null) {
                                                                                                    i = ViewIds.tvMyLearningLevel;
                                                                                                    if (((TextView) b0.h(i, inflate)) != null) {
                                                                                                        i = ViewIds.tvMyLearningLevelValue;
                                                                                                        TextView textView8 = (TextView) b0.h(i, inflate);
                                                                                                        if (textView8 != null) {
                                                                                                            i = ViewIds.tvName;
                                                                                                            TextView textView9 = (TextView) b0.h(i, inflate);
                                                                                                            if (textView9 != null) {
                                                                                                                i = ViewIds.tvRewards;
                                                                                                                // tvRewards and tvSubName are also required but not
                                                                                                                // kept.
                                                                                                                if (((TextView) b0.h(i, inflate)) != null) {
                                                                                                                    i = ViewIds.tvSubName;
                                                                                                                    if (((TextView) b0.h(i, inflate)) != null) {
                                                                                                                        i = ViewIds.tvUpvote;
                                                                                                                        TextView textView12 = (TextView) b0.h(i, inflate);
                                                                                                                        if (textView12 != null) {
                                                                                                                            i = ViewIds.tvUpvoteValue;
                                                                                                                            TextView textView13 = (TextView) b0.h(i, inflate);
                                                                                                                            if (textView13 != null) {
                                                                                                                                i = ViewIds.tvValue;
                                                                                                                                TextView textView14 = (TextView) b0.h(i, inflate);
                                                                                                                                if (textView14 != null) {
                                                                                                                                    // This line is reached only when every lookup above
                                                                                                                                    // was non-null. The inflated view is cast to
                                                                                                                                    // ConstraintLayout here, so a layout whose root is
                                                                                                                                    // another type fails with ClassCastException after
                                                                                                                                    // all lookups have passed.
                                                                                                                                    return new DetailedLearningAnalysisBottomSheetBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, relativeLayout3, relativeLayout5, relativeLayout6, textView, textView2, textView3, textView5, textView6, textView8, textView9, textView12, textView13, textView14);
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
        // Any failed branch falls through every enclosing block to this line. getResourceName
        // turns the numeric ID still held in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // This always returns the ConstraintLayout stored at construction, typed as View to meet
        // the ViewBinding contract.
        return this.root;
    }
}
