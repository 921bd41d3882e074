/*
 * Receives the response of the request logged as Class_GetTestDetails. On success, it sets the
 * ClassTestDetails on TestDetailViewModel.classTestDetails, which TestDetailTableActivity observes
 * through TestDetailsObserver.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ClassTestDetailsResolver extends ResponseResolver<ClassTestDetails> {

	public final TestDetailViewModel viewModel;

	public ClassTestDetailsResolver(TestDetailViewModel viewModel, Activity activity,
	                         String requestLogParam) {
		super(activity, true, true, "Class_GetTestDetails", requestLogParam);
		this.viewModel = viewModel;
	}

	@Override
	public final void failure(APIError i) {
		i.getMessage();
	}

	@Override
	public void success(ClassTestDetails bean) {
		// This replaces any earlier value. The observer is attached in
		// TestDetailTableActivity.onCreate right after the call is enqueued.
		viewModel.classTestDetails.setValue(bean);
	}
}
