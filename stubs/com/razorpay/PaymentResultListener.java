// Stand-in for Razorpay's checkout SDK (com.razorpay): the answer of Razorpay.submit.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
