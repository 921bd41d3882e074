/*
 * Binds either of two layouts through one class. Variant 1 is the inflated gifting_cong_dg layout,
 * made mostly of MaterialTextViews, and variant 0 is a RelativeLayout holding nested binding
 * objects and a ViewStub. Because both constructors feed the same fields, several fields carry a
 * different kind of object per variant, and the three Object fields hold either a nested binding
 * or a MaterialTextView. inflateGiftingCongratulation checks seventeen children in turn, throws
 * with the first missing id's resource name, and keeps nine of them along with the root. getRoot
 * relies on layoutVariant to cast rootView back.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.assetpacks.b0;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class GiftingCongratulationBinding implements ViewBinding {
    public final ViewGroup rootView;

    // Selects which of the shared layouts this binding was created for.
    public final int layoutVariant;

    /**
     * Holds an ImageView in variant 1. In variant 0 it holds the FloatingActionButton, which the
     * field accepts because that class extends ImageView.
     */
    public final ImageView closeImage;
    /**
     * Variant 1 stores the shareLinkBtn TextView here.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Typed as View because variant 0 stores a LinearLayout here and variant 1 stores the
     * tvGiftedToPhone MaterialTextView.
     */
    public final View detailContainer;
    public final View secondaryContainer;
    /**
     * Declared as Object because variant 0 stores an AdditionalSavingsBinding and variant 1 the
     * tvGiftedToEmail MaterialTextView, so check layoutVariant before casting.
     */
    public final Object includedHeader;
    /**
     * Holds a PlaceholderBinding in variant 0 and the tvLoginWithEmail text view in variant 1.
     */
    public final Object includedFooter;
    /**
     * Holds a ViewStub only in variant 0; variant 1 puts the tvVisitApp text view here. Any call
     * that exists only on ViewStub therefore needs variant 0.
     */
    public final View stubView;
    /**
     * Holds a MotionContentBinding in variant 0 and the tvUseCode text view in variant 1.
     */
    public final Object includedMotion;

    /**
     * Variant 1. Arguments are not assigned in field order; for example, the first ImageView goes
     * to secondaryContainer and the second to closeImage.
     */
    public GiftingCongratulationBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6) {
        layoutVariant = 1;
        this.rootView = constraintLayout;
        this.secondaryContainer = imageView;
        this.closeImage = imageView2;
        this.titleText = textView;
        this.includedHeader = materialTextView;
        this.detailContainer = materialTextView2;
        this.includedFooter = materialTextView3;
        this.subtitleText = materialTextView4;
        this.includedMotion = materialTextView5;
        this.stubView = materialTextView6;
    }

    /**
     * Variant 0, which stores three nested binding objects alongside plain views and the
     * RelativeLayout root.
     */
    public GiftingCongratulationBinding(RelativeLayout relativeLayout, FloatingActionButton floatingActionButton, AdditionalSavingsBinding additionalSavingsBinding, LinearLayout linearLayout, RelativeLayout relativeLayout2, PlaceholderBinding placeholderBinding, TextView textView, TextView textView2, MotionContentBinding motionContentBinding, ViewStub viewStub) {
        layoutVariant = 0;
        this.rootView = relativeLayout;
        this.closeImage = floatingActionButton;
        this.includedHeader = additionalSavingsBinding;
        this.detailContainer = linearLayout;
        this.secondaryContainer = relativeLayout2;
        this.includedFooter = placeholderBinding;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.includedMotion = motionContentBinding;
        this.stubView = viewStub;
    }

    public static GiftingCongratulationBinding inflateGiftingCongratulation(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must attach the returned root.
        // That root must be a ConstraintLayout for the cast at the end.
        View inflate = layoutInflater.inflate(LayoutIds.gifting_cong_dg, null, false);
        int i = ViewIds.emailTv;
        MaterialTextView materialTextView = (MaterialTextView) b0.h(i, inflate);
        if (materialTextView != null) {
            i = ViewIds.gitCongTv;
            MaterialTextView materialTextView2 = (MaterialTextView) b0.h(i, inflate);
            if (materialTextView2 != null) {
                i = ViewIds.howToActProcessTv;
                // howToActProcessTv is cast to ConstraintLayout, so the view with that id must be
                // a ConstraintLayout or the cast throws ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) b0.h(i, inflate);
                if (constraintLayout != null) {
                    i = ViewIds.howToActTv;
                    MaterialTextView materialTextView3 = (MaterialTextView) b0.h(i, inflate);
                    if (materialTextView3 != null) {
                        i = ViewIds.imageView15;
                        ImageView imageView = (ImageView) b0.h(i, inflate);
                        if (imageView != null) {
                            i = ViewIds.ivClose;
                            ImageView imageView2 = (ImageView) b0.h(i, inflate);
                            if (imageView2 != null) {
                                i = ViewIds.parentDetail;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) b0.h(i, inflate);
                                if (constraintLayout2 != null) {
                                    i = ViewIds.shareLinkBtn;
                                    TextView textView = (TextView) b0.h(i, inflate);
                                    if (textView != null) {
                                        i = ViewIds.tvGiftedToEmail;
                                        MaterialTextView materialTextView4 = (MaterialTextView) b0.h(i, inflate);
                                        if (materialTextView4 != null) {
                                            i = ViewIds.tvGiftedToPhone;
                                            MaterialTextView materialTextView5 = (MaterialTextView) b0.h(i, inflate);
                                            if (materialTextView5 != null) {
                                                i = ViewIds.tvLoginWithEmail;
                                                MaterialTextView materialTextView6 = (MaterialTextView) b0.h(i, inflate);
                                                if (materialTextView6 != null) {
                                                    i = ViewIds.tvPhone;
                                                    MaterialTextView materialTextView7 = (MaterialTextView) b0.h(i, inflate);
                                                    if (materialTextView7 != null) {
                                                        i = ViewIds.tvReferralCodeArea;
                                                        MaterialTextView materialTextView8 = (MaterialTextView) b0.h(i, inflate);
                                                        if (materialTextView8 != null) {
                                                            i = ViewIds.tvSubscriptionGiftedTo;
                                                            MaterialTextView materialTextView9 = (MaterialTextView) b0.h(i, inflate);
                                                            if (materialTextView9 != null) {
                                                                i = ViewIds.tvUseCode;
                                                                MaterialTextView materialTextView10 = (MaterialTextView) b0.h(i, inflate);
                                                                if (materialTextView10 != null) {
                                                                    i = ViewIds.tvUseCodeTitle;
                                                                    MaterialTextView materialTextView11 = (MaterialTextView) b0.h(i, inflate);
                                                                    if (materialTextView11 != null) {
                                                                        i = ViewIds.tvVisitApp;
                                                                        MaterialTextView materialTextView12 = (MaterialTextView) b0.h(i, inflate);
                                                                        if (materialTextView12 != null) {
                                                                            // Mapping traced through the constructor:
                                                                            // imageView15 goes to secondaryContainer, ivClose to
                                                                            // closeImage, shareLinkBtn to titleText,
                                                                            // tvGiftedToEmail to includedHeader, tvGiftedToPhone
                                                                            // to detailContainer, tvLoginWithEmail to
                                                                            // includedFooter, tvSubscriptionGiftedTo to
                                                                            // subtitleText, tvUseCode to includedMotion and
                                                                            // tvVisitApp to stubView.
                                                                            return new GiftingCongratulationBinding((ConstraintLayout) inflate, imageView, imageView2, textView, materialTextView4, materialTextView5, materialTextView6, materialTextView9, materialTextView10, materialTextView12);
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
        // i always holds the last id tried, which is the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        // Only variant 0 has a RelativeLayout root. Every other value, including 1, is cast to
        // ConstraintLayout.
        switch (layoutVariant) {
            case 0:
                return (RelativeLayout) rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
