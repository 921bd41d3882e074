package com.payu.socketverification.interfaces;

/** Stands in for PayU's network task answer (the PayU SDK is not served). */
public interface PayuNetworkAsyncTaskInterface {
    void onPayuNetworkAsyncTaskResponse(String response, String pnatTag);
}
