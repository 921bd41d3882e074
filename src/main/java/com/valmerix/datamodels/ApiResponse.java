package com.valmerix.datamodels;

/** The backend's plain answer: a status and a message. */
public class ApiResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
