package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.datamodels.StatusMessage;
import com.valmerix.retrofit2.ResponseResolver;

/** The backend's answer to marking a question for review; the page already shows the mark. */
final class MarkForReviewCallback extends ResponseResolver<StatusMessage> {
    MarkForReviewCallback(Activity activity, String apiName, String params) {
        super(activity, apiName, params);
    }

    @Override
    public void success(StatusMessage message) {
    }
}
