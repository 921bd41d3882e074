/*
 * Sends a change-exam request for the category id saved under "catId", as soon as the screen is
 * created. The request carries the cached token, and a progress dialog is shown before it is
 * queued. LeaveCategoryResolver receives this activity and the parameters.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/** Leaves the user's category (catId); LeaveCategoryResolver answers the request. */
public class LeaveCategoryActivity extends BaseActivity {
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(this).getToken(), "token");
        // "0" is sent when no category has been saved; JoinNewCourseActivity.proceed writes this
        // key after a join.
        builder.add(preferences.getString("catId", "0"), "catId");
        CommonParams params = new CommonParams(builder);
        ProgressDialogHelper.show(this);
        RestClient.getApiService().changeExamWithCatId(params.getMap())
                .enqueue(new LeaveCategoryResolver(this, this, params.toString()));
    }
}
