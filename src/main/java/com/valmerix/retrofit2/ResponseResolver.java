/*
 * Turns a Retrofit callback into success with the body or failure with an APIError, optionally
 * showing a progress dialog from construction until the answer and toasting failures. onResponse
 * and onFailure both dismiss the dialog first. Unsuccessful statuses go through parseError and
 * transport errors through getErrorMessage. Both then pass through fail, which logs, may toast,
 * and then calls failure. The activity is only weakly held, so a screen that is gone gets no
 * toast.
 */
package com.valmerix.retrofit2;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valmerix.customViews.ProgressDialogHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers a request: success with the body, or failure with an APIError. apiName and params name
 * the request in the log.
 */
public abstract class ResponseResolver<T> implements Callback<T> {
    /**
     * get() returns null once the activity is collected; fail then skips the toast but still logs
     * and calls failure.
     */
    private final WeakReference<Activity> activityRef;
    private final boolean isProgressShown;
    private final boolean isErrorShown;
    private final String apiName;
    private final String params;

    public ResponseResolver(Activity activity, String apiName, String params) {
        this(activity, false, false, apiName, params);
    }

    public ResponseResolver(Activity activity, boolean isProgressShown, String apiName, String params) {
        this(activity, isProgressShown, false, apiName, params);
    }

    /** isProgressShown shows the progress dialog until the answer; isErrorShown toasts a failure. */
    public ResponseResolver(Activity activity, boolean isProgressShown, boolean isErrorShown,
            String apiName, String params) {
        this.activityRef = new WeakReference<>(activity);
        this.isProgressShown = isProgressShown;
        this.isErrorShown = isErrorShown;
        this.apiName = apiName;
        this.params = params;
        // The dialog appears as soon as this resolver is built, not when the call is enqueued.
        if (isProgressShown && activity != null) {
            ProgressDialogHelper.show(activity);
        }
    }

    public abstract void success(T t);

    public void failure(APIError error) {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        hideProgress();
        if (response.isSuccessful()) {
            success(response.body());
        } else {
            fail(parseError(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        hideProgress();
        fail(new APIError(APIError.NETWORK_ERROR, getErrorMessage(t)));
    }

    /** The server's message of an unsuccessful answer, or its status line. */
    public static APIError parseError(Response<?> response) {
        // Starts as the status line's text, so a 404 answer without a readable body yields
        // APIError(404, "Not Found").
        String message = response.message();
        try {
            // A missing error body, an unreadable stream or non-JSON text all throw here and are
            // caught below.
            APIError body = new Gson().fromJson(response.errorBody().string(), APIError.class);
            if (body != null && body.getMessage() != null) {
                message = body.getMessage();
            }
        } catch (Exception e) {
            // not JSON: the status line stays the message
        }
        return new APIError(response.code(), message);
    }

    public static String getErrorMessage(Throwable t) {
        // Timeouts and failed connections are IOExceptions, so they all get the fixed connection
        // text; anything else keeps its own message, which may be null.
        if (t instanceof IOException) {
            return "Please check your internet connection and try again.";
        }
        return t.getMessage();
    }

    private void fail(APIError error) {
        Log.e(apiName, error.getStatusCode() + " " + error.getMessage() + " " + params);
        Activity activity = activityRef.get();
        if (isErrorShown && activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
        failure(error);
    }

    private void hideProgress() {
        // Dismisses only if this resolver asked for the dialog, so a resolver without progress
        // leaves another request's shared dialog open.
        if (isProgressShown && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }
    }
}
