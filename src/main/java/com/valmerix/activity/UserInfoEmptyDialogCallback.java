package com.valmerix.activity;

/** The profile's empty answer dialog: as after a failed load, retry loads again and cancel closes. */
public final class UserInfoEmptyDialogCallback extends UserInfoErrorDialogCallback {

    public UserInfoEmptyDialogCallback(UserInfoResolver resolver) {
        super(resolver);
    }
}
