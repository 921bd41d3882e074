package com.valmerix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/no_data_view.xml (bind): a FrameLayout root with the llNoData block, which holds
 * tvNoDataMessage and the tvNoDataAction link. Included as {@code R.id.nodataView} by
 * fragment_analysis_new; llNoData starts hidden.
 */
public final class NoDataViewBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final TextView tvNoDataMessage;
    @NonNull
    public final TextView tvNoDataAction;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public NoDataViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llNoData,
            @NonNull TextView tvNoDataMessage, @NonNull TextView tvNoDataAction) {
        this.rootView = rootView;
        this.llNoData = llNoData;
        this.tvNoDataMessage = tvNoDataMessage;
        this.tvNoDataAction = tvNoDataAction;
    }

    /**
     * rootView must be the FrameLayout root of no_data_view.xml (the included view). A missing
     * view throws with its id's resource name.
     */
    @NonNull
    public static NoDataViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.llNoData;
            LinearLayout llNoData = (LinearLayout) b0.h(id, rootView);
            if (llNoData == null) {
                break missingId;
            }
            id = R.id.tvNoDataMessage;
            TextView tvNoDataMessage = (TextView) b0.h(id, rootView);
            if (tvNoDataMessage == null) {
                break missingId;
            }
            id = R.id.tvNoDataAction;
            TextView tvNoDataAction = (TextView) b0.h(id, rootView);
            if (tvNoDataAction == null) {
                break missingId;
            }
            return new NoDataViewBinding((FrameLayout) rootView, llNoData, tvNoDataMessage,
                    tvNoDataAction);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
