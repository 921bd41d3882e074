package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/custom_placeholder.xml (bind): a RelativeLayout root with the llPlaceholder block
 * (tvPlaceholderMessage and the two offline actions btnOfflineContent and btnAllCourses).
 * Included as {@code R.id.customPlaceholder} by fragment_analysis_new, where it starts hidden.
 */
public final class CustomPlaceholderBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout llPlaceholder;
    @NonNull
    public final TextView tvPlaceholderMessage;
    @NonNull
    public final Button btnOfflineContent;
    @NonNull
    public final Button btnAllCourses;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public CustomPlaceholderBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llPlaceholder, @NonNull TextView tvPlaceholderMessage,
            @NonNull Button btnOfflineContent, @NonNull Button btnAllCourses) {
        this.rootView = rootView;
        this.llPlaceholder = llPlaceholder;
        this.tvPlaceholderMessage = tvPlaceholderMessage;
        this.btnOfflineContent = btnOfflineContent;
        this.btnAllCourses = btnAllCourses;
    }

    /**
     * rootView must be the RelativeLayout root of custom_placeholder.xml (the included view). A
     * missing view throws with its id's resource name.
     */
    @NonNull
    public static CustomPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.llPlaceholder;
            LinearLayout llPlaceholder = (LinearLayout) b0.h(id, rootView);
            if (llPlaceholder == null) {
                break missingId;
            }
            id = R.id.tvPlaceholderMessage;
            TextView tvPlaceholderMessage = (TextView) b0.h(id, rootView);
            if (tvPlaceholderMessage == null) {
                break missingId;
            }
            id = R.id.btnOfflineContent;
            Button btnOfflineContent = (Button) b0.h(id, rootView);
            if (btnOfflineContent == null) {
                break missingId;
            }
            id = R.id.btnAllCourses;
            Button btnAllCourses = (Button) b0.h(id, rootView);
            if (btnAllCourses == null) {
                break missingId;
            }
            return new CustomPlaceholderBinding((RelativeLayout) rootView, llPlaceholder,
                    tvPlaceholderMessage, btnOfflineContent, btnAllCourses);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
