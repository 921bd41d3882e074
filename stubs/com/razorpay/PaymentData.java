// Stand-in for Razorpay's checkout SDK (com.razorpay): what a payment's answer carries.
package com.razorpay;

public class PaymentData {
    private final String paymentId;
    private final String orderId;

    public PaymentData(String paymentId, String orderId) {
        this.paymentId = paymentId;
        this.orderId = orderId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getOrderId() {
        return orderId;
    }
}
