package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialogHolder;

/** The profile's empty answer dialog: retry loads the profile again, cancel closes the screen. */
public final class UserInfoEmptyDialogCallback implements CommonDialogHolder.Listener {
    public final UserInfoResolver resolver;

    public UserInfoEmptyDialogCallback(UserInfoResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void onPositiveClick() {
        resolver.profileActivity.retryCount++;
        resolver.profileActivity.loadUserInfo();
    }

    @Override
    public void onCancel() {
        resolver.profileActivity.finish();
    }
}
