package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialogHolder;

/** The profile's failed load dialog: retry loads the profile again, cancel closes the screen. */
public class UserInfoErrorDialogCallback implements CommonDialogHolder.Listener {
    public final UserInfoResolver resolver;

    public UserInfoErrorDialogCallback(UserInfoResolver resolver) {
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
