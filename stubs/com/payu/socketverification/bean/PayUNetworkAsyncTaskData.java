package com.payu.socketverification.bean;

/** Stands in for PayU's network request (the PayU SDK is not served): method, body and URL. */
public class PayUNetworkAsyncTaskData {
    private String httpMethod;
    private String postData;
    private String url;

    public String getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public String getPostData() {
        return postData;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
