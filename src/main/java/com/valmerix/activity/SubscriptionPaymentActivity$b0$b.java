/*
 * Click handler that option 1 of the contact popup sets on the details link. It forwards to the
 * activity's i2, the same call option 4 makes directly.
 */
package com.valmerix.activity;

import android.view.View;

class SubscriptionPaymentActivity$b0$b implements View.OnClickListener {
    final SubscriptionPaymentActivity$b0 listener;

    SubscriptionPaymentActivity$b0$b(SubscriptionPaymentActivity$b0 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.activity.i2();
    }
}
