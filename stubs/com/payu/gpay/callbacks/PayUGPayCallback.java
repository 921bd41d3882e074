package com.payu.gpay.callbacks;

/** Stands in for PayU GPay's app callback (the PayU SDK is not served); each answer does nothing unless overridden. */
public abstract class PayUGPayCallback {
    public void onPaymentInitialisationSuccess() {
    }

    public void onPaymentInitialisationFailure(int errorCode, String message) {
    }

    public void onPaymentSuccess(String response, String merchantResponse) {
    }

    public void onPaymentFailure(String response, String merchantResponse) {
    }

    public void onGpayErrorReceived(int errorCode, String message) {
    }
}
