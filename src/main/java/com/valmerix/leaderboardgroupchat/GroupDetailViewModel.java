/*
 * Holds the LiveData that a group detail screen watches for server replies: one field per group
 * action, plus the member list. removeUsersFromClass builds the request parameters, sends them,
 * and returns a LiveData that fires once with the next reply. Resolver classes such as
 * RemoveUserResolver, UnblockUserResolver and UpdateClassNameResolver write replies into the
 * matching field with setValue. That is how results reach observers, and it means those writes
 * must happen on the main thread.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.GroupMemberList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

public final class GroupDetailViewModel extends AndroidViewModel {
    /**
     * Replaced on each request with one built from that request's activity, then used to read the
     * token.
     */
    public UserCacheManager userCacheManager;
    public final MutableLiveData<GroupMemberList> classData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> createResult;
    public final MutableLiveData<ApiResponse> removeUsersResult;
    public final MutableLiveData<ApiResponse> leaveResult;
    public final MutableLiveData<ApiResponse> inviteResult;
    public final MutableLiveData<ApiResponse> unblockResult;
    public final MutableLiveData<ApiResponse> updateNameResult;

    public GroupDetailViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
        createResult = new MutableLiveData<>();
        removeUsersResult = new MutableLiveData<>();
        leaveResult = new MutableLiveData<>();
        inviteResult = new MutableLiveData<>();
        unblockResult = new MutableLiveData<>();
        updateNameResult = new MutableLiveData<>();
    }

    /**
     * Returns a LiveData at once that forwards the next reply in removeUsersResult, which
     * RemoveUserResolver fills later. The reply already held from an earlier call is not forwarded.
     */
    public final MutableLiveData removeUsersFromClass(int classId, Activity activity, String classUserType, int userId) {
        userCacheManager = new UserCacheManager(activity);
        CommonParams.Builder commonParams = androidx.privacysandbox.ads.adservices.java.internal.a.i("apiKey",
                "YOUR_API_KEY");
        commonParams.add(userCacheManager.getToken(), "token");
        // classId and userId are added as ints, next to the user type string.
        commonParams.add(classId, "classId");
        commonParams.add(userId, "userId");
        commonParams.add(classUserType, "classUserType");
        CommonParams requestDTO = new CommonParams(commonParams);
        // Snapshot taken before the request. The check below compares by reference, so a new reply
        // object is forwarded even when its content equals this one.
        final ApiResponse previous = removeUsersResult.getValue();
        final MediatorLiveData<ApiResponse> result = new MediatorLiveData<>();
        // Once result has an active observer, addSource first delivers the source's current value;
        // that is the value the reference check filters out.
        result.addSource(removeUsersResult, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                if (response != previous) {
                    result.setValue(response);
                    // Detaching after the first forwarded reply means replies to later calls never
                    // reach this caller's LiveData.
                    result.removeSource(removeUsersResult);
                }
            }
        });
        // RemoveUserResolver stores the reply in removeUsersResult. LiveData keeps its latest
        // value, so a reply that lands before the caller starts observing is still forwarded once
        // it does.
        RestClient.getApiService().removeUsersFromClassGroup(requestDTO.getMap()).enqueue(new RemoveUserResolver(this, activity, requestDTO.toString()));
        return result;
    }

}
