/*
 * Receives the result of a submission and keeps its parameters, time and index so the same P1 call
 * can be made again. On failure it reads w0, the counter it shares with TestActivity$w. Below 2 it
 * posts $u$a, which increments w0 and calls P1. At exactly 2 it resets w0 to 1 and shows an error
 * dialog whose callback calls P1. Success only logs.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.cat.R;
import com.valmerix.datamodels.StatusMessage;
import com.valmerix.e.a_2;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.r;

// Retries a failed question submission once, then offers a retry dialog.
class TestActivity$u extends ResponseResolver<StatusMessage> {
    final long time;

    final CommonParams commonParams;
    final int index;
    final TestActivity activity;

    TestActivity$u(TestActivity testActivity, Activity context, String string, String string2, CommonParams commonParams, long time, int index) {
        super(context, string, string2);
        this.activity = testActivity;
        this.commonParams = commonParams;
        this.time = time;
        this.index = index;
    }

    @Override
    public void failure(APIError error) {
        r.a(TestActivity.U0, "Failure: " + this.commonParams.toString());
        // Example with w0 at 1: a failure posts $u$a, w0 becomes 2 and P1 runs. If that also
        // fails, w0 is 2, so it drops back to 1 and the dialog appears, and the dialog's retry
        // again allows one automatic attempt. Above 2, a failure does nothing.
        if (this.activity.w0 < 2) {
            this.activity.runOnUiThread(new TestActivity$u$a(this));
        } else if (this.activity.w0 == 2) {
            this.activity.w0 = 1;
            a_2.c(this.activity).b("Error", error.getMessage(), this.activity.getString(R.string.retry), false, new TestActivity$u$b(this));
        }
    }

    @Override
    public void success(StatusMessage message) {
        r.a(TestActivity.U0, "Success: " + this.commonParams.toString());
    }
}
