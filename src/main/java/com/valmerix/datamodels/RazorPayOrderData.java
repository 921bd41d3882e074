package com.valmerix.datamodels;

/** A Razorpay order made by the backend: the gateway's order and key, and the sum to pay. */
public class RazorPayOrderData {
    private String orderId;
    private String transactionId;
    private String razorpayKey;
    private double amount;
    private String currency;
    private String phone;
    private String email;

    public String getOrderId() {
        return orderId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getRazorpayKey() {
        return razorpayKey;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
