package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;
import com.valmerix.ViewIds;

/**
 * Binds layout/layout_toolbar.xml (bind). Screens {@code <include>} it with id toolbar. Its back
 * view has id ivBackButton (field backButton), so screens that look up ViewIds.ivBackButton,
 * ViewIds.tvTitle or ViewIds.ivMore find the toolbar's views.
 */
public final class LayoutToolbarBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView secondaryButton;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public LayoutToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
            @NonNull TextView tvTitle, @NonNull ImageView ivMore, @NonNull ImageView secondaryButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.tvTitle = tvTitle;
        this.ivMore = ivMore;
        this.secondaryButton = secondaryButton;
    }

    /**
     * rootView must be the RelativeLayout root of layout_toolbar.xml (the included view). A
     * missing view throws with its id's resource name.
     */
    @NonNull
    public static LayoutToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.ivBackButton;
            ImageView backButton = (ImageView) b0.h(id, rootView);
            if (backButton == null) {
                break missingId;
            }
            id = ViewIds.tvTitle;
            TextView tvTitle = (TextView) b0.h(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            id = ViewIds.ivMore;
            ImageView ivMore = (ImageView) b0.h(id, rootView);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.secondaryButton;
            ImageView secondaryButton = (ImageView) b0.h(id, rootView);
            if (secondaryButton == null) {
                break missingId;
            }
            return new LayoutToolbarBinding((RelativeLayout) rootView, backButton, tvTitle, ivMore,
                    secondaryButton);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
