package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.databinding.HowThisWorksBinding;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PracticeTestClickListener implements View.OnClickListener {
    public final ChapterListAdapter adapter;
    public final int[] attemptCounts;
    public final int position;

    public PracticeTestClickListener(ChapterListAdapter chapterListAdapter, int[] attemptCounts, int i) {
        this.adapter = chapterListAdapter;
        this.attemptCounts = attemptCounts;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = null;
        ChapterListAdapter adapter = this.adapter;
        if (!adapter.isActiveSubscription) {
            int[] attemptCounts = this.attemptCounts;
            // The first five practice attempts are free.
            if (attemptCounts[0] <= 4) {
                HowThisWorksBinding binding = HowThisWorksBinding.inflateHowThisWorks(adapter.activity.getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(adapter.activity);
                dialog.setContentView((LinearLayout) binding.rootView);
                ConstraintLayout layoutUpgrade = (ConstraintLayout) binding.okGotItText;
                layoutUpgrade.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                sb.append(5 - attemptCounts[0]);
                sb.append(" out of 5 free attempts left");
                ((TextView) binding.valueFeedbackText).setText(sb.toString());
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Intent intent = new Intent(adapter.activity, TestActivity.class);
                        intent.putExtra("ChapterIdPracticeTest", adapter.chapters.get(position).getId());
                        intent.putExtra("ChapterNamePracticeTest", adapter.chapters.get(position).getName());
                        intent.putExtra("isFromPracticeTest", true);
                        intent.putExtra("bundleId", Integer.parseInt(adapter.bundleId));
                        intent.putExtra("isActiveSubscriptionOfCourseID", adapter.isActiveSubscription);
                        SharedPreferences.Editor editor = adapter.sharedPreferences.edit();
                        int[] attemptCounts = PracticeTestClickListener.this.attemptCounts;
                        int attemptCount = attemptCounts[0] + 1;
                        attemptCounts[0] = attemptCount;
                        editor.putInt("practiceOpenCount", attemptCount).apply();
                        FirebaseAnalytics.getInstance(adapter.activity).logEvent("PrctRev_atmpt_instr_okay", null);
                        adapter.activity.startActivity(intent);
                        dialog.dismiss();
                    }
                };
                ((View) binding.shareWithFriendText).setOnClickListener(onClickListener);
                FirebaseAnalytics.getInstance(adapter.activity).logEvent("PrctRev_atmpt_instr_view", null);
                layoutUpgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("bundleId", Integer.parseInt(adapter.bundleId));
                        bundle.putString("courseId", adapter.courseId);
                        bundle.putString("source", "Dynamic Test Screen");
                        Intent intent = new Intent(adapter.activity, PaymentBaseActivity.class);
                        FirebaseAnalytics.getInstance(adapter.activity).logEvent("PrctRev_atmpt_instr_upgrd", null);
                        intent.putExtras(bundle);
                        adapter.activity.startActivity(intent);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                Activity context = adapter.activity;
                if (!CommonUtil.Companion.isSubscribed(context)) {
                    androidx.cardview.widget.a.F(context);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("bundleId", Integer.parseInt(adapter.bundleId));
                bundle.putString("source", "Attempted Tests");
                bundle.putString("loader", "Attempt Again \nFeature of Studyverse Infinity Package");
                bundle.putBoolean("loader_icon_Invisible", true);
                Intent intent = new Intent(adapter.activity, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                activity = adapter.activity;
                activity.startActivity(intent);
                return;
            }
        } else {
            Intent intent = new Intent(adapter.activity, TestActivity.class);
            intent.putExtra("ChapterIdPracticeTest", adapter.chapters.get(position).getId());
            intent.putExtra("bundleId", Integer.parseInt(adapter.bundleId));
            intent.putExtra("isActiveSubscriptionOfCourseID", adapter.isActiveSubscription);
            intent.putExtra("ChapterNamePracticeTest", adapter.chapters.get(position).getName());
            intent.putExtra("isFromPracticeTest", true);
            adapter.activity.startActivity(intent);
        }
    }
}
