/*
 * Handles the confirm tap of the rename dialog. It checks the entered name, sends it with the
 * cached token and the class id to updateClassName, and waits for the reply on the view model's
 * updateNameResult LiveData. A reply with status 400 shows its message and leaves the dialog open.
 * Any other reply closes the dialog and writes the name into the activity's fields and toolbar.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.valmerix.databinding.DialogEditGroupNameBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * Renames the class group to the entered name. Once the backend agrees, the new name is the
 * screen's title and goes back to the caller on back.
 */
public final class EditNameClickListener implements View.OnClickListener {
    public final GroupDetailActivity activity;
    public final DialogEditGroupNameBinding binding;
    public final Dialog dialog;

    public EditNameClickListener(GroupDetailActivity activity, DialogEditGroupNameBinding binding, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        final String name = androidx.appcompat.widget.O.g(binding.etClassGroupName);
        // TextUtils.isEmpty is true for null or zero length; in that case nothing is sent and the
        // error shows on the field.
        if (TextUtils.isEmpty(name)) {
            binding.etClassGroupName.setError("Enter a name");
            return;
        }
        GroupDetailViewModel viewModel = activity.viewModel;
        viewModel.userCacheManager = new UserCacheManager(activity);
        CommonParams.Builder builder = androidx.privacysandbox.ads.adservices.java.internal.a.i("apiKey", "YOUR_API_KEY");
        builder.add(viewModel.userCacheManager.getToken(), "token");
        builder.add(activity.classDetailsBean.getClassId(), "classId");
        builder.add(name, "className");
        CommonParams params = new CommonParams(builder);
        // Read before sending because LiveData hands its current value to a newly added observer
        // at once. Comparing by identity lets the observer skip that stale value and act only on a
        // new reply object.
        final ApiResponse previousResult = viewModel.updateNameResult.getValue();
        RestClient.getApiService().updateClassName(params.toMap())
                .enqueue(new UpdateClassNameResolver(viewModel, activity, params.toString()));
        viewModel.updateNameResult.observe(activity, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                // Returning without removing keeps the observer attached until the real reply
                // arrives.
                if (response == previousResult) {
                    return;
                }
                if (response.getStatus() == 400) {
                    GroupDetailActivity.showMessageDialog(activity, response.getMessage());
                } else {
                    dialog.dismiss();
                    activity.groupName = name;
                    activity.groupNameChanged = true;
                    activity.classDetailsBean.setClassName(name);
                    // For a name of Physics the title reads Physics Group.
                    activity.binding.toolbar.tvTitle.setText(name + " Group");
                }
                // Runs after both outcomes, so a later rename adds its own observer.
                activity.viewModel.updateNameResult.removeObserver(this);
            }
        });
    }
}
