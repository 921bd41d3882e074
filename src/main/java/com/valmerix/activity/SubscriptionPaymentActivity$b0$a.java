/*
 * Handles a click on the popup's action button once the problem box is showing. It trims the typed
 * text and passes it to the activity's b2, or shows a toast when the text is blank.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

// Submits the problem typed by the user from the contact-us popup.
class SubscriptionPaymentActivity$b0$a implements View.OnClickListener {
    final SubscriptionPaymentActivity$b0 listener;

    SubscriptionPaymentActivity$b0$a(SubscriptionPaymentActivity$b0 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (!TextUtils.isEmpty(listener.problem_et.getText().toString().trim())) {
            // Trimming first means text of only spaces counts as blank. A subscriber maps to 1 and
            // anyone else to 2, while the second argument is fixed at 2.
            listener.activity.b2(listener.isSubscriber ? 1 : 2, 2, listener.problem_et.getText().toString().trim(),  false);
        } else {
            Toast.makeText(listener.activity, "Please explain your problem", 1).show();
        }
    }
}
