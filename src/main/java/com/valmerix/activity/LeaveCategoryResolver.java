/*
 * Handles the reply to the category-change request named "ChangeExamWithCatId_v1", which goes to
 * ResponseResolver together with the request string. A failure shows a toast and hides the
 * progress dialog. A non-null success refreshes the category preferences and restarts at
 * HomeActivity.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.widget.Toast;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class LeaveCategoryResolver extends ResponseResolver<ApiResponse> {
    public final LeaveCategoryActivity activity;

    /**
     * The first activity is kept for the UI work in this class, while the second goes only to the
     * superclass constructor; both may be the same instance.
     */
    public LeaveCategoryResolver(final LeaveCategoryActivity activity, final LeaveCategoryActivity activity2, final String s) {
        super(activity2, "ChangeExamWithCatId_v1", s);
        this.activity = activity;
    }

    @Override
    public final void failure(final APIError apiError) {
        Toast.makeText(this.activity, "Failed to leave category, Try again!", Toast.LENGTH_SHORT).show();
        ProgressDialogHelper.hide();
    }

    @Override
    public void success(final ApiResponse apiResponse) {
        // A null response does nothing at all on this path.
        if (apiResponse != null) {
            androidx.compose.animation.f.k(this.activity.preferences, "removeCategoryBannerShown", false);
            CommonUtil.Companion.updateCategoryPreferences(this.activity.preferences, this.activity.getContentResolver());
            final Intent intent = new Intent(this.activity, HomeActivity.class);
            // HomeActivity is told not to show the infinity popup after the switch.
            intent.putExtra("showInfinityPopup", false);
            intent.setFlags(335577088);
            this.activity.startActivity(intent);
        }
    }
}
