/*
 * Receives the response of the request logged as Class_GetClassDetails. On success, it publishes
 * the ClassDetails on ClassDetailsViewModel, where ClassDetailsObserver in
 * LeaderBoardGroupActivity handles it.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ClassDetails;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ClassDetailsResolver extends ResponseResolver<ClassDetails> {

	public final ClassDetailsViewModel viewModel;

	public ClassDetailsResolver(ClassDetailsViewModel viewModel, Activity activity,
	                     String requestLogParam) {
		super(activity, true, true, "Class_GetClassDetails", requestLogParam);
		this.viewModel = viewModel;
	}

	@Override
	public final void failure(APIError i) {
		i.getMessage();
	}

	@Override
	public void success(ClassDetails bean) {
		viewModel.classDetails.setValue(bean);
	}
}
