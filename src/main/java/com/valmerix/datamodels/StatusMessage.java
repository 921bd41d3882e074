package com.valmerix.datamodels;

/** The backend's plain answer to a request: a status and a message. */
public class StatusMessage {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
