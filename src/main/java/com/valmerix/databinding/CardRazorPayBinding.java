/*
 * Wraps a card_razor_pay view that already exists, such as the included llCardRazorPay block,
 * rather than inflating one. bind takes the ten children from the given root with b0.h in field
 * order and throws at the first one that is null. Otherwise the constructor stores the root and
 * the children as final fields, and getRoot returns the root that was passed in.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/card_razor_pay.xml (bind): the card form of PaymentCardsActivity, cardLayout with
 * the membership, amount and discount lines, the four card fields and the pay button.
 * webview_layout.xml includes it with id llCardRazorPay.
 */
public final class CardRazorPayBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Every field is final and, on a binding made by bind, refers to a view found under the given
     * root; bind never leaves one null.
     */
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final EditText editTextCardName;
    @NonNull
    public final EditText editTextCardNumber;
    @NonNull
    public final EditText editTextCvv;
    @NonNull
    public final EditText editTextExpiry;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvDiscountLabel;
    @NonNull
    public final TextView tvFinalAmount;
    @NonNull
    public final TextView tvMembership;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public CardRazorPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
            @NonNull LinearLayout cardLayout, @NonNull EditText editTextCardName,
            @NonNull EditText editTextCardNumber, @NonNull EditText editTextCvv,
            @NonNull EditText editTextExpiry, @NonNull TextView tvDiscount,
            @NonNull TextView tvDiscountLabel, @NonNull TextView tvFinalAmount,
            @NonNull TextView tvMembership) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.cardLayout = cardLayout;
        this.editTextCardName = editTextCardName;
        this.editTextCardNumber = editTextCardNumber;
        this.editTextCvv = editTextCvv;
        this.editTextExpiry = editTextExpiry;
        this.tvDiscount = tvDiscount;
        this.tvDiscountLabel = tvDiscountLabel;
        this.tvFinalAmount = tvFinalAmount;
        this.tvMembership = tvMembership;
    }

    /**
     * rootView must be the LinearLayout root of card_razor_pay.xml (the included view). A missing
     * view throws with its id's resource name.
     */
    @NonNull
    public static CardRazorPayBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that after a break it holds the id whose view came
        // back null, which the error message names.
        int id;
        // The checks run in field order and the first break ends the block. If btnPay and
        // tvMembership are both missing, only btnPay is reported.
        missingId: {
            id = R.id.btnPay;
            TextView btnPay = (TextView) b0.h(id, rootView);
            if (btnPay == null) {
                break missingId;
            }
            id = R.id.cardLayout;
            LinearLayout cardLayout = (LinearLayout) b0.h(id, rootView);
            if (cardLayout == null) {
                break missingId;
            }
            id = R.id.editTextCardName;
            // If a view of another class sits under this id, the cast throws ClassCastException
            // here instead of the missing-view error.
            EditText editTextCardName = (EditText) b0.h(id, rootView);
            if (editTextCardName == null) {
                break missingId;
            }
            id = R.id.editTextCardNumber;
            EditText editTextCardNumber = (EditText) b0.h(id, rootView);
            if (editTextCardNumber == null) {
                break missingId;
            }
            id = R.id.editTextCvv;
            EditText editTextCvv = (EditText) b0.h(id, rootView);
            if (editTextCvv == null) {
                break missingId;
            }
            id = R.id.editTextExpiry;
            EditText editTextExpiry = (EditText) b0.h(id, rootView);
            if (editTextExpiry == null) {
                break missingId;
            }
            id = R.id.tvDiscount;
            TextView tvDiscount = (TextView) b0.h(id, rootView);
            if (tvDiscount == null) {
                break missingId;
            }
            id = R.id.tvDiscountLabel;
            TextView tvDiscountLabel = (TextView) b0.h(id, rootView);
            if (tvDiscountLabel == null) {
                break missingId;
            }
            id = R.id.tvFinalAmount;
            TextView tvFinalAmount = (TextView) b0.h(id, rootView);
            if (tvFinalAmount == null) {
                break missingId;
            }
            id = R.id.tvMembership;
            TextView tvMembership = (TextView) b0.h(id, rootView);
            if (tvMembership == null) {
                break missingId;
            }
            // The cast needs the passed view itself to be a LinearLayout; a view of another class
            // throws ClassCastException here, even after all ten children were found.
            return new CardRazorPayBinding((LinearLayout) rootView, btnPay, cardLayout,
                    editTextCardName, editTextCardNumber, editTextCvv, editTextExpiry, tvDiscount,
                    tvDiscountLabel, tvFinalAmount, tvMembership);
        }
        // Resources come from the passed view. A missing tvDiscountLabel gives a name ending in
        // id/tvDiscountLabel.
        String resourceName = rootView.getResources().getResourceName(id);
        // Thrown before any binding exists, so a half-filled binding never reaches the payment
        // screen.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
