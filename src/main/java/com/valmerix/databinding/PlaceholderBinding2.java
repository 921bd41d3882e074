package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/placeholder2.xml (bind). The including layout gives the {@code <include>} its own
 * id (placeholder) and passes that view to bind. rlPlaceholder is the root itself; llPlaceholder
 * is the message block inside it.
 */
public final class PlaceholderBinding2 implements ViewBinding {

    /** The root view */
    @NonNull
    public final RelativeLayout rlPlaceholder;
    @NonNull
    public final LinearLayout llPlaceholder;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rlPlaceholder;
    }

    public PlaceholderBinding2(@NonNull RelativeLayout rlPlaceholder,
            @NonNull LinearLayout llPlaceholder) {
        this.rlPlaceholder = rlPlaceholder;
        this.llPlaceholder = llPlaceholder;
    }

    /**
     * rootView must be the RelativeLayout root of placeholder2.xml (the included view). A missing
     * view throws with its id's resource name.
     */
    @NonNull
    public static PlaceholderBinding2 bind(@NonNull View rootView) {
        int id = R.id.llPlaceholder;
        LinearLayout llPlaceholder = (LinearLayout) b0.h(id, rootView);
        if (llPlaceholder != null) {
            return new PlaceholderBinding2((RelativeLayout) rootView, llPlaceholder);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
