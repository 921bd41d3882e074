/*
 * Reacts once to the class-details response. A 400 status shows a blocking message dialog whose OK
 * button closes the activity. A response that carries class details is stored on
 * LeaderBoardGroupActivity and used to build its tab pager, with the tab layout chosen from the
 * class's user counts and whether the leaderboard has users. After handling the first value, the
 * observer unregisters itself from the view model's LiveData, so this instance ignores later
 * values.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.adapter.ClassPagerAdapter;
import com.valmerix.databinding.DialogMessageBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.StringIds;

import java.net.HttpURLConnection;

public final class ClassDetailsObserver implements Observer {
    public final LeaderBoardGroupActivity activity;

    public ClassDetailsObserver(LeaderBoardGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // The ClassDetailsViewModel LiveData holds ClassDetails, so this cast matches the values
        // it delivers.
        ClassDetails bean = (ClassDetails) o;
        final String msg;
        if (bean.getStatusCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
            msg = bean.getMessage();

            Dialog dialog = new Dialog(activity);
            // The dialog is not cancelable, so back presses and outside taps cannot dismiss it.
            // The only way out is the OK button, which also finishes the activity.
            dialog.setCancelable(false);
            DialogMessageBinding msgBinding = DialogMessageBinding.inflate(activity.getLayoutInflater());
            dialog.setContentView((RelativeLayout) msgBinding.rootLayout);

            ((TextView) msgBinding.tvTitle).setText(StringIds.snap);
            ((TextView) msgBinding.tvMessage).setText(msg);
            ((LinearLayout) msgBinding.buttonLayout).setVisibility(View.VISIBLE);

            msgBinding.btnOk.setOnClickListener(new DialogFinishClickListener(activity, dialog));

            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else if (bean.getClassDetail() != null) {
            activity.classDetails = bean;
            activity.groupName = bean.getClassDetail().getClassName();
            activity.binding.primaryText.setText(bean.getClassDetail().getClassName());
            // Example: userCount 3 with minUserCount 5 takes this branch, so setupViewPager marks
            // the leaderboard as below the minimum (isLessThanMinUser true).
            if( bean.getClassDetail().getUserCount() < bean.getClassDetail().getMinUserCount() ) {
                LeaderBoardGroupActivity.setupViewPager(activity, true);
            }else if(( bean.getClassDetail().getUserCount() >= bean.getClassDetail().getMinUserCount() && (bean.getLeaderBoardDetail().getUsers() == null || bean.getLeaderBoardDetail().getUsers().isEmpty() ))) {
                LeaderBoardGroupActivity.setupViewPager(activity, false);
            }else {
                // With full data, the leaderboard tab comes first and discussion second. The
                // leaderboard fragment also receives the whole ClassDetails parcel under
                // classDetailBean.
                activity.pagerAdapter = new ClassPagerAdapter(activity.getSupportFragmentManager());

                Bundle bundle1 = new Bundle();
                bundle1.putInt("classId", activity.classId);
                bundle1.putString("ClassGroupName", activity.groupName);
                bundle1.putParcelable("classDetailBean", bean);
                bundle1.putString("classInviteLink", activity.classInviteLink);
                ClassLeaderboardFragment leaderboardFragment = new ClassLeaderboardFragment();
                int leaderboardClassId = bundle1.getInt("classId");
                String leaderboardGroupName = bundle1.getString("ClassGroupName");
                // classId and className are set on the fragment's fields in addition to its
                // arguments bundle.
                leaderboardFragment.classId = leaderboardClassId;
                leaderboardFragment.className = leaderboardGroupName;
                String.valueOf(leaderboardClassId);
                leaderboardFragment.setArguments(bundle1);
                activity.pagerAdapter.addFragment(leaderboardFragment, activity.getString(StringIds.leaderboard_title));

                GroupChatFragment f2 = new GroupChatFragment();
                Bundle b2 = new Bundle();
                b2.putInt("classId", activity.classId);
                b2.putString("ClassGroupName", activity.groupName);
                f2.setArguments(b2);
                activity.pagerAdapter.addFragment(f2, activity.getString(StringIds.discussion));

                ((ViewPager) activity.binding.tertiaryView).setAdapter(activity.pagerAdapter);
                ((ViewPager) activity.binding.tertiaryView).setPageTransformer(false, new androidx.compose.foundation.text.w());
            }
        }
        // This runs after every branch, including a non-400 response with no class detail, which
        // changes nothing on screen.
        activity.viewModel.classDetails.removeObserver(this);
    }
}
