/*
 * Holds the class-details LiveData that ClassDetailsResolver fills and ClassDetailsObserver reads.
 * It also holds the UserCacheManager that LeaderBoardGroupActivity assigns in onCreate before
 * reading the request token.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.ClassDetails;
import com.valmerix.util.UserCacheManager;

public final class ClassDetailsViewModel extends ViewModel {
    public final MutableLiveData<ClassDetails> classDetails = new MutableLiveData<>();
    public UserCacheManager cacheManager;

    public ClassDetailsViewModel(SavedStateHandle handle) {}
}
