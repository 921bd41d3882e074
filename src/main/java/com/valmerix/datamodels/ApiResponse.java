package com.valmerix.datamodels;

/** The backend's plain answer: a status and a message. */
public class ApiResponse {
    private int status;
    private String message;
    /** The caller's own referral code (getUserSpecificCouponCode). */
    private String couponCode;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getCouponCode() {
        return couponCode;
    }
}
