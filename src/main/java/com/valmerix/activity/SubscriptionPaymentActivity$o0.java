/*
 * Once the dialog is showing, takes the button that s1.e(-1) returns (-1 is the value of
 * DialogInterface.BUTTON_POSITIVE) and gives it an o0$a handler with this message field, type and
 * dialog. Because the listener sits on the button itself, o0$a decides when the dialog closes.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

class SubscriptionPaymentActivity$o0 implements DialogInterface.OnShowListener {
    final SubscriptionPaymentActivity activity;
    final EditText messageInput;
    final int type;

    SubscriptionPaymentActivity$o0(SubscriptionPaymentActivity activity, EditText messageInput, int type) {
        this.activity = activity;
        this.messageInput = messageInput;
        this.type = type;
    }

    @Override
    public void onShow(final DialogInterface dialogInterface) {
        Button button = activity.s1.e(-1);
        button.setOnClickListener(new SubscriptionPaymentActivity$o0$a(this, dialogInterface));
    }
}
