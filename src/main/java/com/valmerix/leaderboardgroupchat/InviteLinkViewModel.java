/*
 * Holds the invite link reply for InviteLinkActivity: InviteLinkResolver sets inviteLink, and the
 * activity observes it once. userCache is assigned by the activity before each request, not in
 * this class.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.InvitationLinkResponse;
import com.valmerix.util.UserCacheManager;

public final class InviteLinkViewModel extends AndroidViewModel {
    public UserCacheManager userCache;
    public final MutableLiveData<InvitationLinkResponse> inviteLink = new MutableLiveData<>();

    public InviteLinkViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }

}
