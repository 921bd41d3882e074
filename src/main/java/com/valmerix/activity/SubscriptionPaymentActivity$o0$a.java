/*
 * Runs when the dialog's positive button is clicked, but only if v.j accepts the message field. It
 * then builds a feedback text from a fixed prefix, the entry of activity.a chosen by the type
 * index, and the trimmed input. Device and carrier details go in a separate field. The request is
 * handed over with callbacks that do nothing, and the toast, dismiss and finish follow whatever
 * the outcome.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Toast;

import com.valmerix.cat.R;
import com.valmerix.datamodels.StatusMessage;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.f_2;
import com.valmerix.util.v;

// Sends the feedback typed in the dialog, then closes the dialog and the activity.
class SubscriptionPaymentActivity$o0$a implements View.OnClickListener {
    final SubscriptionPaymentActivity$o0 listener;
    final DialogInterface dialog;

    SubscriptionPaymentActivity$o0$a(SubscriptionPaymentActivity$o0 listener, DialogInterface dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        v validator = new v(listener.activity);
        // When j returns false nothing else runs, so the dialog stays open and the activity keeps
        // running.
        if (validator.j(listener.messageInput, "This field is required!")) {
            String text = "Infinity Back Button\n " + listener.activity.a[listener.type] + " " + listener.messageInput.getText().toString().trim();
            TelephonyManager manager = (TelephonyManager) listener.activity.getSystemService(Context.TELEPHONY_SERVICE);
            // getSystemService can return null, so the carrier name falls back to an empty string
            // instead of throwing.
            String carrierName = manager != null ? manager.getNetworkOperatorName() : "";
            String mode = f_2.r(listener.activity);
            // The version text here and the numeric appVersion 306 below are separate literals, so
            // both must change together to stay consistent.
            String extraData = "Model: " + Build.MODEL + " Manufacturer: " + Build.MANUFACTURER + " Brand: " + Build.BRAND + " App Version: " + "3.0.6_cat" + " Android Version: " + Build.VERSION.RELEASE + " CarrierName: " + carrierName + " Mode: " + mode;
            CommonParams commonParams = new CommonParams.Builder()
                    .add("apiKey", "YOUR_API_KEY")
                    .add("token", listener.activity.h.d())
                    .add("message", text)
                    .add("rating", 7)
                    .add("deviceInfo", extraData)
                    .add("appVersion", 306)
                    .build();
            // The call's g0 receives a ResponseResolver with empty success and failure bodies, so
            // the result of the request is never acted on here.
            RestClient.getNewApiInterface().sendFeedback(commonParams.getMap())
                    .g0(new ResponseResolver<StatusMessage>(listener.activity, "AddFeedback", commonParams.toString()) {
                        @Override
                        public void success(StatusMessage feedback) {
                        }

                        @Override
                        public void failure(APIError error) {

                        }
                    });
            // Shown without regard to the response, so the user sees the success message even if
            // the send fails.
            Toast.makeText(listener.activity, R.string.feedback_success_message, Toast.LENGTH_LONG).show();
            dialog.dismiss();
            listener.activity.finish();
        }
    }
}
