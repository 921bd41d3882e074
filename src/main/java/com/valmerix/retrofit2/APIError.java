package com.valmerix.retrofit2;

/** A failed request: the HTTP status and the server's message, or 900 when nothing came back. */
public class APIError {
    public static final int NETWORK_ERROR = 900;

    private final int statusCode;
    private final String message;

    public APIError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isNetworkError() {
        return statusCode == NETWORK_ERROR;
    }
}
