package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: it is the binding of HomeActivity_Depriicated (an
 * older version's home screen that nothing starts), read by ProfileActionCallback. Only the
 * fields that callers read are kept; the constructor is there for that host to build it.
 */
public final class HomeDepriicatedBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final NotificationLayoutBinding notificationLayout;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public HomeDepriicatedBinding(@NonNull ViewGroup rootView,
            @NonNull NotificationLayoutBinding notificationLayout) {
        this.rootView = rootView;
        this.notificationLayout = notificationLayout;
    }
}
