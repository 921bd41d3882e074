/*
 * Android view model holding a LiveData slot for class test details, created empty in the
 * constructor, plus a public cache manager field that the constructor leaves null.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.util.UserCacheManager;

public final class TestDetailViewModel extends AndroidViewModel {

    public final MutableLiveData<ClassTestDetails> classTestDetails;
    public UserCacheManager cacheManager;

    public TestDetailViewModel(Application application) {
        super(application);
        classTestDetails = new MutableLiveData<ClassTestDetails>();
    }
}
