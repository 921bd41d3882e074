/*
 * Binds the bottom_sheet_seven_day_challenge layout, which holds three radio buttons, each with
 * its own container. inflateSevenDayChallenge inflates the layout, checks twenty children for null
 * in turn, and throws with the resource name of the first missing one. It builds the binding only
 * after every check passes. The constructor keeps ten of those views plus the root, and getRoot
 * returns the stored ConstraintLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.assetpacks.b0;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class SevenDayChallengeBinding implements ViewBinding {
    /**
     * Holds the inflated root itself, not the llMainSevenDayChallenge child, which is checked but
     * not stored.
     */
    public final ConstraintLayout rootView;
    /**
     * Holds the parentFifteenMinutePerDay view. fiveMinuteContainer and tenMinuteContainer hold
     * parentFiveMinutePerDay and parentTenMinutePerDay in the same way.
     */
    public final ConstraintLayout fifteenMinuteContainer;
    public final ConstraintLayout fiveMinuteContainer;
    public final ConstraintLayout tenMinuteContainer;
    /**
     * Holds the viewTop view, the last lookup in inflateSevenDayChallenge. It is typed as plain
     * View because no cast is applied to it.
     */
    public final View dividerView;
    /**
     * Holds imageView11; secondIcon below holds imageView12.
     */
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final RadioButton fifteenMinuteRadio;
    public final RadioButton fiveMinuteRadio;
    /**
     * Holds setGoalBtn. It is declared as TextView, so the layout may use any TextView subclass
     * there, including a Button.
     */
    public final TextView setGoalButton;
    public final RadioButton tenMinuteRadio;

    /**
     * Parameter order does not follow field order. The radio buttons arrive as fifteen, five and
     * then ten (the tenth argument), and the containers as fifteen, five, ten, so swapping two
     * arguments of the same type still compiles.
     */
    public SevenDayChallengeBinding(ConstraintLayout constraintLayout, RadioButton radioButton, RadioButton radioButton2, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, TextView textView, RadioButton radioButton3, View view) {
        this.rootView = constraintLayout;
        this.fifteenMinuteRadio = radioButton;
        this.fiveMinuteRadio = radioButton2;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.fifteenMinuteContainer = constraintLayout2;
        this.fiveMinuteContainer = constraintLayout3;
        this.tenMinuteContainer = constraintLayout4;
        this.setGoalButton = textView;
        this.tenMinuteRadio = radioButton3;
        this.dividerView = view;
    }

    public static SevenDayChallengeBinding inflateSevenDayChallenge(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller places the returned root. That
        // root must be a ConstraintLayout for the final cast.
        View inflate = layoutInflater.inflate(LayoutIds.bottom_sheet_seven_day_challenge, null, false);
        // i tracks the id being looked up, so the exception below names the first child whose
        // lookup returned null. For example, if every check passes up to tenMinutePerDayRadBtn and
        // that lookup is null, the message carries that resource name.
        int i = ViewIds.contLearnOnSevenDayBtn;
        // contLearnOnSevenDayBtn must be a Button and is only required to exist; it is not passed
        // on.
        Button button = (Button) b0.h(i, inflate);
        if (button != null) {
            i = ViewIds.fifteenMinutePerDayRadBtn;
            RadioButton radioButton = (RadioButton) b0.h(i, inflate);
            if (radioButton != null) {
                i = ViewIds.fiveMinutePerDayRadBtn;
                RadioButton radioButton2 = (RadioButton) b0.h(i, inflate);
                if (radioButton2 != null) {
                    i = ViewIds.imageView11;
                    ImageView imageView = (ImageView) b0.h(i, inflate);
                    if (imageView != null) {
                        i = ViewIds.imageView12;
                        ImageView imageView2 = (ImageView) b0.h(i, inflate);
                        if (imageView2 != null) {
                            i = ViewIds.llMainSevenDayChallenge;
                            ConstraintLayout constraintLayout = (ConstraintLayout) b0.h(i, inflate);
                            if (constraintLayout != null) {
                                i = ViewIds.notNOwBtn;
                                TextView textView = (TextView) b0.h(i, inflate);
                                if (textView != null) {
                                    i = ViewIds.parentBtn;
                                    // parentBtn, parentRadioDays and parentReadySetGO, like the
                                    // MaterialTextViews further down, are checked for presence
                                    // only.
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) b0.h(i, inflate);
                                    if (constraintLayout2 != null) {
                                        i = ViewIds.parentFifteenMinutePerDay;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) b0.h(i, inflate);
                                        if (constraintLayout3 != null) {
                                            i = ViewIds.parentFiveMinutePerDay;
                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) b0.h(i, inflate);
                                            if (constraintLayout4 != null) {
                                                i = ViewIds.parentRadioDays;
                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) b0.h(i, inflate);
                                                if (constraintLayout5 != null) {
                                                    i = ViewIds.parentReadySetGO;
                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) b0.h(i, inflate);
                                                    if (constraintLayout6 != null) {
                                                        i = ViewIds.parentTenMinutePerDay;
                                                        ConstraintLayout constraintLayout7 = (ConstraintLayout) b0.h(i, inflate);
                                                        if (constraintLayout7 != null) {
                                                            i = ViewIds.readySetStdyDesc;
                                                            MaterialTextView materialTextView = (MaterialTextView) b0.h(i, inflate);
                                                            if (materialTextView != null) {
                                                                i = ViewIds.readySetStudyTv;
                                                                MaterialTextView materialTextView2 = (MaterialTextView) b0.h(i, inflate);
                                                                if (materialTextView2 != null) {
                                                                    i = ViewIds.setGoalBtn;
                                                                    TextView textView2 = (TextView) b0.h(i, inflate);
                                                                    if (textView2 != null) {
                                                                        i = ViewIds.sevenDayDescTv;
                                                                        MaterialTextView materialTextView3 = (MaterialTextView) b0.h(i, inflate);
                                                                        if (materialTextView3 != null) {
                                                                            i = ViewIds.sevenDayTitleTv;
                                                                            MaterialTextView materialTextView4 = (MaterialTextView) b0.h(i, inflate);
                                                                            if (materialTextView4 != null) {
                                                                                i = ViewIds.tenMinutePerDayRadBtn;
                                                                                RadioButton radioButton3 = (RadioButton) b0.h(i, inflate);
                                                                                if (radioButton3 != null) {
                                                                                    i = ViewIds.viewTop;
                                                                                    View topView = b0.h(i, inflate);
                                                                                    if (topView != null) {
                                                                                        // constraintLayout3, constraintLayout4 and
                                                                                        // constraintLayout7 are the fifteen-, five- and
                                                                                        // ten-minute containers. constraintLayout,
                                                                                        // constraintLayout2, constraintLayout5 and
                                                                                        // constraintLayout6 are not passed to the
                                                                                        // constructor.
                                                                                        return new SevenDayChallengeBinding((ConstraintLayout) inflate, radioButton, radioButton2, imageView, imageView2, constraintLayout3, constraintLayout4, constraintLayout7, textView2, radioButton3, topView);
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
        // Runs only after a lookup returns null; getResourceName converts i to its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
