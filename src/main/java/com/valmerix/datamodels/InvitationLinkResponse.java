package com.valmerix.datamodels;

/** A class group's invite link, or statusCode 400 with the reason it can't be had. */
public class InvitationLinkResponse {
    private int statusCode;
    private String message;
    private String link;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }
}
