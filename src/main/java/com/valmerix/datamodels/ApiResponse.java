package com.valmerix.datamodels;

/** The backend's plain answer to an action: a status (400 when refused) and a message. */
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
