package com.valmerix.leaderboardgroupchat;

import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.RestClient;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;

/** The docs and videos the user saved, to share one in the class group (argument classId). */
public class SavedListFragment extends RecentlyViewedFragment {

    @Override
    protected Call<ArrayList<Content>> request(Map<String, String> params) {
        return RestClient.getApiService().getSavedContent(params);
    }
}
