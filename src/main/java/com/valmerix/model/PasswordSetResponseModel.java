package com.valmerix.model;

/** Whether the user has a password of their own (users who signed in another way may not). */
public class PasswordSetResponseModel {
    private Boolean passwordSet;

    public Boolean getPasswordSet() {
        return passwordSet;
    }
}
