package com.payu.gpay.utils;

import android.util.Log;

/** Stands in for PayU GPay's logger (the PayU SDK is not served): messages go to the log. */
public final class GpayLogUtils {
    public static void log(String message) {
        Log.d("PayUGPay", String.valueOf(message));
    }
}
