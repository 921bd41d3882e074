/*
 * Handles the response of the request logged as Class_CommonTest. A successful list of leaderboard
 * entries is published on the given LeaderBoardViewModel's leaderboardList, where observers of
 * that LiveData pick it up.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.LeaderboardEntry;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class ClassCommonTestResolver extends ResponseResolver<ArrayList<LeaderboardEntry>> {

	public final LeaderBoardViewModel viewModel;

	public ClassCommonTestResolver(LeaderBoardViewModel viewModel, FragmentActivity activity,
	                        String requestLogParam) {
		super(activity, false, true, "Class_CommonTest", requestLogParam);
		this.viewModel = viewModel;
	}

	@Override
	public final void failure(APIError i) {
		i.getMessage();
	}

	@Override
	public void success(ArrayList<LeaderboardEntry> bean) {
		// setValue must run on the main thread, and it replaces any earlier list, so observers see
		// only the newest one.
		viewModel.leaderboardList.setValue(bean);
	}
}
