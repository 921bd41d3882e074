package com.valmerix.datamodels;

/** An applied coupon: its code, the discount it gives and what is left to pay. */
public class CouponData {
    private String couponCode;
    private double discount;
    private double finalAmount;
    private String message;

    public String getCouponCode() {
        return couponCode;
    }

    public double getDiscount() {
        return discount;
    }

    public double getFinalAmount() {
        return finalAmount;
    }

    public String getMessage() {
        return message;
    }
}
