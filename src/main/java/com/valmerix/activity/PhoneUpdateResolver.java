/*
 * Handles the reply to a phone-number update. A returned user replaces the cached user and the
 * verify screen's userData. A "user_data_updated" local broadcast carries the number as
 * countryCode-phone. A failure shows the error in a dialog on the verify screen. The base resolver
 * gets a separate host activity.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The answer to updateUserPhone: the user comes back with the verified number, is cached, and
 * screens that show the number hear of it through "user_data_updated".
 */
public final class PhoneUpdateResolver extends ResponseResolver<UserData> {
    public final PhoneVerifyActivity activity;
    public final String countryCode;
    public final String phone;

    /**
     * The host goes to the base resolver, while the verify screen is kept for its cache, its user
     * field and its context.
     */
    public PhoneUpdateResolver(PhoneVerifyActivity activity, Activity host, String params, String countryCode, String phone) {
        super(host, true, "updateUserPhone", params);
        this.activity = activity;
        this.countryCode = countryCode;
        this.phone = phone;
    }

    @Override
    public void success(UserData userData) {
        // A null reply leaves the cached user and the screen's user as they were.
        if (userData != null) {
            activity.userCacheManager.saveUserData(userData);
            activity.userData = userData;
        }
        // The broadcast goes out even for a null reply. Example: country code 91 and phone 12345
        // give "91-12345".
        LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new Intent("user_data_updated").putExtra("phone_number", countryCode + "-" + phone));
    }

    @Override
    public void failure(APIError error) {
        new CommonDialog(activity).showDialog(null, error.getMessage(), activity.getString(R.string.okay), true,
                (CommonDialog.CommonDialogCallback) () -> { });
    }
}
