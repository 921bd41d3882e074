package com.valmerix.datamodels;

<<<<<<< HEAD
/** The backend's plain answer to an action: a status (400 when refused) and a message. */
=======
/** The backend's plain answer: a status and a message. */
>>>>>>> main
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
