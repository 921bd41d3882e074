package com.payu.gpay.utils;

import android.view.View;

import com.payu.gpay.callbacks.PayUGPayCallback;

/**
 * Stands in for PayU GPay's SDK state (a billing service, not rebuilt): no GPay payment is ever
 * started here, so there is no app callback and no custom wait view.
 */
public enum GpaySdk {
    SINGLETON;

    public PayUGPayCallback getPayUGPayCallback() {
        return null;
    }

    public View getPayUCustomDialogView() {
        return null;
    }
}
