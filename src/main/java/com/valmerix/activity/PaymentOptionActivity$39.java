/*
 * Receives payment-initialisation results from the PayU GPay SDK for PaymentOptionActivity.
 * Success only sets the activity's isPaymentInitialised flag. Failure shows an alert titled with
 * the error code. Pressing OKAY finishes the activity with result code 0, carrying back whichever
 * payment and gift details it holds.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.payu.gpay.callbacks.PayUGPayCallback;

class PaymentOptionActivity$39 extends PayUGPayCallback {
    public final PaymentOptionActivity activity;

    public PaymentOptionActivity$39(PaymentOptionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPaymentInitialisationFailure(final int n, final String s) {
        // The dialog is built from the callback's arguments; for example, n = 5 and s = "Declined"
        // give the title "Error Code: 5" over the message "Declined".
        activity.alertDialog = new AlertDialog.Builder(activity).setTitle("Error Code: " + n).setMessage(s).setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(final DialogInterface dialogInterface, final int n) {
                dialogInterface.dismiss();
                final Intent intent = new Intent();
                // Each extra is put only when non-empty, so a null or "" field is simply absent
                // from the result intent.
                if (!TextUtils.isEmpty(PaymentOptionActivity$39.this.activity.paymentOptionInString)) {
                    intent.putExtra("paymentOptionInString", PaymentOptionActivity$39.this.activity.paymentOptionInString);
                }
                if (!TextUtils.isEmpty(PaymentOptionActivity$39.this.activity.giftEmail)) {
                    intent.putExtra("GiftEmail", PaymentOptionActivity$39.this.activity.giftEmail);
                }
                if (!TextUtils.isEmpty(PaymentOptionActivity$39.this.activity.giftName)) {
                    intent.putExtra("GiftName", PaymentOptionActivity$39.this.activity.giftName);
                }
                if (!TextUtils.isEmpty(PaymentOptionActivity$39.this.activity.giftPhone)) {
                    intent.putExtra("GiftPhn", PaymentOptionActivity$39.this.activity.giftPhone);
                }
                // 0 is Activity.RESULT_CANCELED, so the caller sees a cancelled result with the
                // gift and payment extras attached.
                PaymentOptionActivity$39.this.activity.setResult(0, intent);
                PaymentOptionActivity$39.this.activity.finish();
            }
        }).create();
        // Showing a dialog on a finishing or destroyed activity fails with a window-token error,
        // so in that state the dialog is created but not shown.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.alertDialog.show();
        }
    }

    @Override
    public void onPaymentInitialisationSuccess() {
        activity.isPaymentInitialised = true;
    }
}
