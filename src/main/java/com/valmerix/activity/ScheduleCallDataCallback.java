/*
 * Loads the call-back form's purpose choices and builds the dropdown from them. Both success and
 * failure first swap the placeholder and spinner for the form, so the form appears either way, and
 * failure then only shows the error as a toast. On success the purposes are stored on the activity
 * as an array and an ArrayAdapter. Each adapter row is then added straight into the dropdown
 * card's first child with its own click handler.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.valmerix.datamodels.ScheduleCallData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.List;

/**
 * Fills the call-back form's purpose list from getScheduleCallData. A purpose is sent as its place
 * in the list counted from 1, so 0 stays "none picked".
 */
public final class ScheduleCallDataCallback extends ResponseResolver<ScheduleCallData> {
    public final ScheduleCallBackActivity activity;
    public final CommonParams commonParams;

    public ScheduleCallDataCallback(ScheduleCallBackActivity activity, Activity host, String params, CommonParams commonParams) {
        super(host, "getScheduleCallData", params);
        this.activity = activity;
        this.commonParams = commonParams;
    }

    @Override
    public void success(ScheduleCallData data) {
        showForm();
        // A null response or a null purpose list becomes an empty list, so the dropdown is cleared
        // and left with no rows.
        List<String> list = data == null || data.getPurposes() == null ? java.util.Collections.emptyList() : data.getPurposes();
        activity.purposes = list.toArray(new String[0]);
        activity.purposeAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, activity.purposes);
        ViewGroup container = (ViewGroup) activity.binding.cvPurpose.getChildAt(0);
        // Removes the rows from an earlier response before the new ones are added.
        container.removeAllViews();
        for (int i = 0; i < activity.purposeAdapter.getCount(); i++) {
            View row = activity.purposeAdapter.getView(i, null, container);
            // Example: the third row (i = 2) stores purpose 3 and shows purposes[2]. The 1-based
            // value is captured separately for each row.
            final int purpose = i + 1;
            row.setOnClickListener(v -> {
                activity.selectedPurpose = purpose;
                activity.binding.tvPurpose.setText(activity.purposes[purpose - 1]);
                activity.toggleDropDown();
            });
            container.addView(row);
        }
    }

    @Override
    public void failure(APIError error) {
        showForm();
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void showForm() {
        activity.binding.rlPlaceholder.setVisibility(View.GONE);
        activity.binding.progressWheel.stopSpinning();
        activity.binding.rlParent.setVisibility(View.VISIBLE);
    }
}
