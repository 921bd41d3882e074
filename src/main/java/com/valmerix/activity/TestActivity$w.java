/*
 * Receives the end-test response and keeps the parameters, time and index needed to call v1 again.
 * Failure follows the same w0 scheme as TestActivity$u and shares the counter with it. Here the
 * automatic retry shows a please-wait text, and the dialog offers both retry and cancel. On
 * success it records the elapsed seconds, finishes the activity and opens TestResultActivity when
 * four values are present. It then sends a test_attempted intent through d.p.a.a_2, calls O1, and
 * calls K1 when y0 is a multiple of 3.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.cat.R;
import com.valmerix.datamodels.StatusMessage;
import com.valmerix.e.b_2;
import com.valmerix.g.a_2;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.r;
import com.google.gson.Gson;

// Handles the end-test request: opens the result screen on success, retries once on failure.
class TestActivity$w extends ResponseResolver<StatusMessage> {
    final long time;

    final CommonParams commonParams;
    final int index;
    final TestActivity activity;

    TestActivity$w(TestActivity testActivity, Activity activity, String string, String string2, CommonParams commonParams, long time, int index) {
        super(activity, string, string2);
        this.activity = testActivity;
        this.commonParams = commonParams;
        this.time = time;
        this.index = index;
    }

    @Override
    public void failure(APIError error) {
        r.a(TestActivity.U0, "End Test Failure: " + this.commonParams.toString());
        if (this.activity.w0 < 2) {
            this.activity.runOnUiThread(new TestActivity$w$a(this));
        } else if (this.activity.w0 == 2) {
            this.activity.w0 = 1;
            // This a_2 is com.valmerix.g.a_2, not the e package one. It is called on the dialog
            // branch and on success, but not before an automatic retry.
            a_2.a();
            b_2.c(this.activity).b("Error", error.getMessage(), this.activity.getString(R.string.retry), this.activity.getString(R.string.cancel), false, new TestActivity$w$b(this));
        }
    }

    @Override
    public void success(StatusMessage message) {
        // Whole seconds since M: 65,432 ms elapsed gives N = 65, because integer division drops
        // the remainder.
        this.activity.N = (System.currentTimeMillis() - this.activity.M) / 1000;
        a_2.a();
        r.a(TestActivity.U0, "End Test Success: " + this.commonParams.toString());
        // finish() only schedules the close, so the toast, startActivity and broadcast below still
        // run with this activity as context.
        this.activity.finish();
        // If any of W, X, V or Y is empty, no result screen opens. k0 is not checked and is passed
        // as it stands.
        if (TextUtils.isEmpty(this.activity.W) || TextUtils.isEmpty(this.activity.X) || TextUtils.isEmpty(this.activity.V) || TextUtils.isEmpty(this.activity.Y)) {
            Toast.makeText(this.activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("courseId", this.activity.W);
            bundle.putString("subCourseId", this.activity.k0);
            bundle.putString("quizId", this.activity.X);
            bundle.putString("quizGuid", this.activity.V);
            bundle.putString("quizName", this.activity.Y);
            bundle.putBoolean("showPopup", true);
            // When v0 is -1, docsVideosList and position are left out. Otherwise u0 is added as
            // the string Gson's q returns.
            if (this.activity.v0 != -1) {
                bundle.putString("docsVideosList", new Gson().q(this.activity.u0));
                bundle.putInt("position", this.activity.v0);
            }
            Intent intent = new Intent(this.activity, TestResultActivity.class);
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        }
        // Sent whether or not the result screen opened.
        d.p.a.a_2.b(this.activity).d(new Intent("test_attempted"));
        this.activity.O1();
        // For example, y0 of 0, 3 or 6 calls K1, while 4 or 5 does not. y0 is not changed here.
        if (this.activity.y0 % 3 == 0) {
            this.activity.K1();
        }
    }
}
