/*
 * Takes the typed code and compares it, trimmed, with the securityCode extra. A match sets
 * RESULT_OK and finishes. Anything else shows an invalid-code dialog and keeps the screen open.
 * The header line fills a string resource with the country code and the phone number from the
 * extras.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;

/**
 * The code-entry step of phone verification. PhoneVerifyActivity opens it with the code that
 * generateCode sent ("securityCode") and the number it went to; the right code returns RESULT_OK.
 */
public class OTPInputActivity extends BaseActivity {
    public String securityCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_input);
        securityCode = getIntent().getStringExtra("securityCode");
        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        String countryCode = getIntent().getStringExtra("countryCode");
        ((TextView) findViewById(R.id.tvOtpSentTo)).setText(getString(R.string.otp_sent_to, countryCode, phoneNumber));
        EditText etOtp = findViewById(R.id.etOtp);
        findViewById(R.id.tvVerify).setOnClickListener(v -> {
            // A missing extra leaves securityCode null, so no input matches. The comparison is
            // exact and case-sensitive, after only surrounding spaces are trimmed.
            if (securityCode != null && securityCode.equals(etOtp.getText().toString().trim())) {
                setResult(RESULT_OK);
                finish();
            } else {
                new CommonDialog(this).showDialog(null, getString(R.string.error_invalid_otp), getString(R.string.okay), true,
                        (CommonDialog.CommonDialogCallback) () -> { });
            }
        });
    }
}
