package com.payu.gpay;

/** Stands in for PayU GPay's verify configuration (the PayU SDK is not served): the verify URL. */
public class GpayVerifyConfig {
    private final String url;

    public GpayVerifyConfig(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
