/*
 * The streak detail screen's answer to saving the day. Success and failure each post their own
 * runnable to the main looper, so the follow-up work runs on the UI thread whether or not the save
 * went through.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.ResponseResolver;

/** Once the day is saved (or the save fails), the screen's other sections load. */
public class StreakReloadTask extends ResponseResolver<CommonResponse> {
    /**
     * The streak detail screen that the posted runnables reach through this task.
     */
    public final StreakDetailActivityNew this$0;

    public StreakReloadTask(StreakDetailActivityNew activity, Activity host, String params) {
        super(host, false, "SaveStreakData", params);
        this$0 = activity;
    }

    @Override
    public void success(CommonResponse response) {
        new Handler(Looper.getMainLooper()).post(new StreakReloadTaskFirst(this));
    }

    @Override
    public void failure(APIError error) {
        new Handler(Looper.getMainLooper()).post(new StreakReloadTaskSecond(this));
    }
}
