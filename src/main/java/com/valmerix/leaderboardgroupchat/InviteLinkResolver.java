/*
 * Forwards a successful invite link reply into InviteLinkViewModel.inviteLink, where
 * InviteLinkActivity's observer reads it. A failure only reads the error message, so the view
 * model keeps its value and no observer runs.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.InvitationLinkResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class InviteLinkResolver extends ResponseResolver<InvitationLinkResponse> {
    public final InviteLinkViewModel viewModel;

    public InviteLinkResolver(InviteLinkViewModel viewModel, Activity activity, String string) {
        super(activity, true, true, "Class_GetInvitationLink", string);
        this.viewModel = viewModel;
    }

    @Override
    public final void failure(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(InvitationLinkResponse response) {
        viewModel.inviteLink.setValue(response);
    }
}
