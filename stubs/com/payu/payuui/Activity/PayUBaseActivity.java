// Stand-in for PayU's checkout screen (com.payu.payuui), a billing service that is not rebuilt: it
// answers at once with the transaction cancelled, unless a test's own call has set it to succeed;
// then, as PayU's server does, it first sends the backend (the app's api_base_url) its notice of
// the successful transaction.
package com.payu.payuui.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class PayUBaseActivity extends Activity {
    private static boolean succeedNext;

    /** Test hook: the next PayU payment succeeds. */
    public static void setNextPaymentSucceeds(boolean succeed) {
        succeedNext = succeed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (succeedNext) {
            notifyBackend(getIntent().getStringExtra("txnid"));
        }
        setResult(succeedNext ? RESULT_OK : RESULT_CANCELED,
                new Intent().putExtra("txnId", getIntent().getStringExtra("txnid")));
        succeedNext = false;
        finish();
    }

    /** PayU's server-side notice of a successful transaction, posted to the backend's payUNotice. */
    private void notifyBackend(String txnId) {
        String base = getString(getResources().getIdentifier("api_base_url", "string", getPackageName()));
        try {
            HttpURLConnection notice = (HttpURLConnection) new URL(base + "payUNotice").openConnection();
            notice.setDoOutput(true);
            try (OutputStream out = notice.getOutputStream()) {
                out.write(("txnid=" + URLEncoder.encode(txnId, "UTF-8") + "&status=success&mihpayid=payu_" + txnId)
                        .getBytes(StandardCharsets.UTF_8));
            }
            notice.getResponseCode();
            notice.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
