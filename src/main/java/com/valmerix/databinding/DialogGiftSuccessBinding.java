/*
 * Inflates the gift-success dialog layout with no parent and keeps typed references to its
 * continue button, three images and seven text views. inflate checks twelve child ids one after
 * another, tracking the current id in i. If every check passes, it builds the binding around the
 * RelativeLayout root. The first id that comes back null ends inflation with a
 * NullPointerException naming it. One checked text view, tvReferralCodeArea, must be present but
 * is not stored, so the constructor's text parameters are offset from the lookup order.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class DialogGiftSuccessBinding implements ViewBinding {
    public final Button continueButton;
    public final ImageView closeImage;
    public final TextView giftedToEmailText;
    public final TextView giftedToPhoneText;
    public final TextView loginWithEmailText;
    public final RelativeLayout rootView;
    /**
     * shareCodeText comes from tvShareCode, the ninth lookup; the eighth lookup,
     * tvReferralCodeArea, has no field.
     */
    public final TextView shareCodeText;
    public final ImageView shareImage;
    public final TextView subscriptionGiftedToText;
    public final TextView useCodeText;
    public final TextView visitAppText;
    public final ImageView whatsappImage;

    public static DialogGiftSuccessBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the returned view is the unattached layout
        // root, which the caller must place itself.
        View view = layoutInflater.inflate(LayoutIds.dialog_gift_success, (ViewGroup) null, false);
        // Lookups run in a fixed order starting with the continue button, and i names whichever id
        // is currently being checked.
        int i = ViewIds.btnContinue;
        Button button = (Button) b0.h(i, view);
        if (button != null) {
            i = ViewIds.ivClose;
            ImageView imageView = (ImageView) b0.h(i, view);
            if (imageView != null) {
                i = ViewIds.ivShare;
                ImageView imageView2 = (ImageView) b0.h(i, view);
                if (imageView2 != null) {
                    i = ViewIds.ivWhatsapp;
                    ImageView imageView3 = (ImageView) b0.h(i, view);
                    if (imageView3 != null) {
                        i = ViewIds.tvGiftedToEmail;
                        TextView textView = (TextView) b0.h(i, view);
                        if (textView != null) {
                            i = ViewIds.tvGiftedToPhone;
                            TextView textView2 = (TextView) b0.h(i, view);
                            if (textView2 != null) {
                                i = ViewIds.tvLoginWithEmail;
                                TextView textView3 = (TextView) b0.h(i, view);
                                if (textView3 != null) {
                                    // This view must exist for inflate to succeed, but textView4
                                    // is skipped when the constructor is called below.
                                    i = ViewIds.tvReferralCodeArea;
                                    TextView textView4 = (TextView) b0.h(i, view);
                                    if (textView4 != null) {
                                        i = ViewIds.tvShareCode;
                                        TextView textView5 = (TextView) b0.h(i, view);
                                        if (textView5 != null) {
                                            i = ViewIds.tvSubscriptionGiftedTo;
                                            TextView textView6 = (TextView) b0.h(i, view);
                                            if (textView6 != null) {
                                                i = ViewIds.tvUseCode;
                                                TextView textView7 = (TextView) b0.h(i, view);
                                                if (textView7 != null) {
                                                    i = ViewIds.tvVisitApp;
                                                    TextView textView8 = (TextView) b0.h(i, view);
                                                    if (textView8 != null) {
                                                        // Seven text views are passed, not eight: textView4
                                                        // is left out, so textView5 lands in the
                                                        // shareCodeText parameter. The root cast throws
                                                        // ClassCastException if the layout's top element is
                                                        // not a RelativeLayout.
                                                        return new DialogGiftSuccessBinding((RelativeLayout) view, button, imageView, imageView2, imageView3, textView, textView2, textView3, textView5, textView6, textView7, textView8);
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
        // Runs only after a failed check, with i still set to the missing id; getResourceName
        // makes the message readable, e.g. it reports the name behind ViewIds.tvVisitApp if that
        // text view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order is root, button, close, share and WhatsApp images, then seven texts ending
     * with visitAppText. Arguments of the same type can be swapped without a compile error.
     */
    public DialogGiftSuccessBinding(RelativeLayout relativeLayout, Button button, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.rootView = relativeLayout;
        this.continueButton = button;
        this.closeImage = imageView;
        this.shareImage = imageView2;
        this.whatsappImage = imageView3;
        this.giftedToEmailText = textView;
        this.giftedToPhoneText = textView2;
        this.loginWithEmailText = textView3;
        this.shareCodeText = textView4;
        this.subscriptionGiftedToText = textView5;
        this.useCodeText = textView6;
        this.visitAppText = textView7;
    }
}
