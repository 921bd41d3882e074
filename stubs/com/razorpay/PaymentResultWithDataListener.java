// Stand-in for Razorpay's checkout SDK (com.razorpay): the answer of Razorpay.submit, with the
// payment's data.
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
