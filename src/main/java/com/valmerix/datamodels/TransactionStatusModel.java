package com.valmerix.datamodels;

/** The backend's verdict on a payment: status 1 paid, 0 not paid, and its message. */
public class TransactionStatusModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
