/*
 * Finds the home content views under a given root and packs them into one binding, failing fast
 * when the layout lacks any of them. bind is the path that checks; the public constructor just
 * stores views a caller already has. A missing view yields a NullPointerException whose message
 * names its id, and a present view of the wrong type yields a ClassCastException.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/home_content.xml (bind): the home screen's content, kept by HomeActivity's binding
 * as its childBinding: the promo banner, the status text that replaces it, the content container
 * and the slide-up banner.
 */
public final class HomeContentBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final View bannerLayout;
    @NonNull
    public final LinearLayout promoBanner;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final FrameLayout contentContainer;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public HomeContentBinding(@NonNull ViewGroup rootView, @NonNull View bannerLayout,
            @NonNull LinearLayout promoBanner, @NonNull TextView statusText,
            @NonNull FrameLayout contentContainer) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.promoBanner = promoBanner;
        this.statusText = statusText;
        this.contentContainer = contentContainer;
    }

    /** A missing view throws with its id's resource name. */
    @NonNull
    public static HomeContentBinding bind(@NonNull View rootView) {
        // id always holds the id just tried, so after a break it names the first missing view. For
        // example, if bannerLayout and promoBanner are found but statusText is null, the message
        // names R.id.statusText and contentContainer is never tried.
        int id;
        missingId: {
            id = R.id.bannerLayout;
            View bannerLayout = b0.h(id, rootView);
            if (bannerLayout == null) {
                break missingId;
            }
            id = R.id.promoBanner;
            LinearLayout promoBanner = (LinearLayout) b0.h(id, rootView);
            if (promoBanner == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView statusText = (TextView) b0.h(id, rootView);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.contentContainer;
            FrameLayout contentContainer = (FrameLayout) b0.h(id, rootView);
            if (contentContainer == null) {
                break missingId;
            }
            // Reached only when all four views were found; rootView is cast to ViewGroup, so
            // binding a view that is not a group throws ClassCastException.
            return new HomeContentBinding((ViewGroup) rootView, bannerLayout, promoBanner,
                    statusText, contentContainer);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
