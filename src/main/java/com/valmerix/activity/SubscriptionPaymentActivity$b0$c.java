/*
 * Action-button handler that option 1 installs once bank details are shown. Clicking it calls
 * dismiss on the activity's t1.
 */
package com.valmerix.activity;

import android.view.View;

class SubscriptionPaymentActivity$b0$c implements View.OnClickListener {
    final SubscriptionPaymentActivity$b0 listener;

    SubscriptionPaymentActivity$b0$c(SubscriptionPaymentActivity$b0 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.activity.t1.dismiss();
    }
}
