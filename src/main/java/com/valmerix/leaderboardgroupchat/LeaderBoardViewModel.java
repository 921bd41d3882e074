/*
 * A view model with access to the Application. It holds two LiveData lists, one of group members
 * and one of leaderboard entries, plus a UserCacheManager field. ClassCommonTestResolver fills
 * leaderboardList on a successful response.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.GroupMember;
import com.valmerix.datamodels.LeaderboardEntry;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public final class LeaderBoardViewModel extends AndroidViewModel {
    public final MutableLiveData<ArrayList<GroupMember>> groupMembers = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<LeaderboardEntry>> leaderboardList = new MutableLiveData<>();
    public UserCacheManager userCacheManager;

    public LeaderBoardViewModel(Application application) {
        super(application);
    }
}
