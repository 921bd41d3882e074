package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/drawer_header.xml (bind): the home drawer's footer block that the home screen
 * includes and keeps as its footerBinding. adText holds the money offer text that the sidebar
 * passes on as ad_text.
 */
public final class DrawerHeaderBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView adText;
    @NonNull
    public final TextView downloadSwitchItem;
    @NonNull
    public final TextView giftView;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public DrawerHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView adText,
            @NonNull TextView downloadSwitchItem, @NonNull TextView giftView) {
        this.rootView = rootView;
        this.adText = adText;
        this.downloadSwitchItem = downloadSwitchItem;
        this.giftView = giftView;
    }

    /**
     * rootView must be the LinearLayout root of drawer_header.xml (the included view). A missing
     * view throws with its id's resource name.
     */
    @NonNull
    public static DrawerHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adText;
            TextView adText = (TextView) b0.h(id, rootView);
            if (adText == null) {
                break missingId;
            }
            id = R.id.downloadSwitchItem;
            TextView downloadSwitchItem = (TextView) b0.h(id, rootView);
            if (downloadSwitchItem == null) {
                break missingId;
            }
            id = R.id.giftView;
            TextView giftView = (TextView) b0.h(id, rootView);
            if (giftView == null) {
                break missingId;
            }
            return new DrawerHeaderBinding((LinearLayout) rootView, adText, downloadSwitchItem,
                    giftView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
