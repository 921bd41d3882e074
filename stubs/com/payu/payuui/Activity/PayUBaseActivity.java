// Stand-in for PayU's checkout screen (com.payu.payuui), a billing service that is not rebuilt: it
// answers at once with the transaction cancelled, unless a test's own call has set it to succeed.
package com.payu.payuui.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayUBaseActivity extends Activity {
    private static boolean succeedNext;

    /** Test hook: the next PayU payment succeeds. */
    public static void setNextPaymentSucceeds(boolean succeed) {
        succeedNext = succeed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(succeedNext ? RESULT_OK : RESULT_CANCELED,
                new Intent().putExtra("txnId", getIntent().getStringExtra("txnid")));
        succeedNext = false;
        finish();
    }
}
