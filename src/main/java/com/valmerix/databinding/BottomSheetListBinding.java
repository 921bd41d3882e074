package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/bottom_sheet_list.xml (inflate): a LinearLayout root with the sheet's tvTitle and a
 * single-choice listView. AnalysisFragment fills the list with item_text_checked rows.
 */
public final class BottomSheetListBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ListView listView;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public BottomSheetListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
            @NonNull ListView listView) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.listView = listView;
    }

    /**
     * Inflates bottom_sheet_list.xml detached (no parent) and binds it. A missing view throws with
     * its id's resource name.
     */
    @NonNull
    public static BottomSheetListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.bottom_sheet_list, (ViewGroup) null, false);
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) b0.h(id, view);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.listView;
            ListView listView = (ListView) b0.h(id, view);
            if (listView == null) {
                break missingId;
            }
            return new BottomSheetListBinding((LinearLayout) view, tvTitle, listView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
