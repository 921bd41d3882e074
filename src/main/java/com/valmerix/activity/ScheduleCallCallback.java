/*
 * Handles the scheduleCallApi reply for ScheduleCallBackActivity. On success it shows the response
 * message in a CommonDialog whose button finishes the activity. On failure it sets the activity's
 * canSubmit flag so the form can be sent again, then shows the error in a dialog that does nothing
 * when closed.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.StringIds;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/** The answer to scheduleCallApi: the backend's message, then the form closes; a failure lets it be sent again. */
public final class ScheduleCallCallback extends ResponseResolver<ApiResponse> {
    public final ScheduleCallBackActivity activity;

    public ScheduleCallCallback(ScheduleCallBackActivity activity, Activity host, String params) {
        super(host, true, "scheduleCallApi", params);
        this.activity = activity;
    }

    @Override
    public void success(ApiResponse response) {
        new CommonDialog(activity).showDialog(null, response == null ? null : response.getMessage(),
                activity.getString(StringIds.okay), false, (CommonDialog.CommonDialogCallback) activity::finish);
    }

    @Override
    public void failure(APIError error) {
        // This is set before the dialog appears, so the form can be submitted again even while the
        // error is still showing.
        activity.canSubmit = true;
        new CommonDialog(activity).showDialog(null, error.getMessage(), activity.getString(StringIds.okay), true,
                (CommonDialog.CommonDialogCallback) () -> { });
    }
}
