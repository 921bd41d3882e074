// Stand-in for Razorpay's checkout SDK (com.razorpay), a billing service that is not rebuilt: it
// checks the card fields as the SDK does before a submit, and a submitted payment comes back
// cancelled unless a test's own call has set it to succeed.
package com.razorpay;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class Razorpay {
    public static final int PAYMENT_CANCELED = 0;

    private static String succeedWithPaymentId;

    private final Activity activity;
    private final String key;

    public Razorpay(Activity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    public Razorpay(Activity activity, WebView webView, String key) {
        this(activity, key);
    }

    /** Test hook: the next submitted payment succeeds with this payment id (null: cancelled). */
    public static void setNextPaymentSucceeds(String paymentId) {
        succeedWithPaymentId = paymentId;
    }

    /** Checks the card fields of a payment request; tells the listener which field is wrong. */
    public void validateFields(JSONObject payload, ValidationListener listener) {
        String field = null;
        String number = payload.optString("card[number]");
        if (payload.optInt("amount") <= 0) {
            field = "amount";
        } else if (payload.optString("card[name]").trim().isEmpty()) {
            field = "card[name]";
        } else if (!number.matches("\\d{12,19}") || !luhn(number)) {
            field = "card[number]";
        } else if (!expiryValid(payload.optString("card[expiry_month]"), payload.optString("card[expiry_year]"))) {
            field = "card[expiry]";
        } else if (!payload.optString("card[cvv]").matches("\\d{3,4}")) {
            field = "card[cvv]";
        }
        if (field == null) {
            listener.onValidationSuccess();
        } else {
            Map<String, Object> error = new HashMap<>();
            error.put("field", field);
            error.put("description", "Invalid " + field);
            listener.onValidationError(error);
        }
    }

    /** Submits the payment; the answer comes to the listener on the main thread. */
    public void submit(JSONObject payload, PaymentResultListener listener) {
        String paymentId = succeedWithPaymentId;
        succeedWithPaymentId = null;
        activity.runOnUiThread(() -> {
            if (paymentId != null) {
                listener.onPaymentSuccess(paymentId);
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled by user");
            }
        });
    }

    /** Submits the payment; the answer, with its data, comes to the listener on the main thread. */
    public void submit(JSONObject payload, PaymentResultWithDataListener listener) {
        submit(payload, new PaymentResultListener() {
            @Override
            public void onPaymentSuccess(String razorpayPaymentId) {
                listener.onPaymentSuccess(razorpayPaymentId, new PaymentData(razorpayPaymentId, payload.optString("order_id")));
            }

            @Override
            public void onPaymentError(int code, String response) {
                listener.onPaymentError(code, response, new PaymentData(null, payload.optString("order_id")));
            }
        });
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static boolean expiryValid(String month, String year) {
        if (!month.matches("\\d{1,2}") || !year.matches("\\d{2}|\\d{4}")) {
            return false;
        }
        int m = Integer.parseInt(month);
        int y = Integer.parseInt(year);
        if (y < 100) {
            y += 2000;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return m >= 1 && m <= 12 && (y > thisYear || (y == thisYear && m >= thisMonth));
    }
}
