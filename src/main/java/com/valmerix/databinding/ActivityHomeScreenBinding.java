/*
 * Inflates the home screen with no parent, checks that its homeContent and drawerFooter children
 * exist, and wraps each one through its own binding's bind method. The root is cast to
 * DrawerLayout and stored twice, as rootGroup and as headerView. A null result for either child
 * throws a NullPointerException naming that id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/activity_home_screen.xml (inflate): HomeActivity's drawer layout, held as rootGroup
 * and as headerView, with the content (childBinding, home_content.xml) and the drawer's footer
 * (footerBinding, drawer_header.xml).
 */
public final class ActivityHomeScreenBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final DrawerLayout rootGroup;
    @NonNull
    public final View headerView;
    @NonNull
    public final HomeContentBinding childBinding;
    @NonNull
    public final DrawerHeaderBinding footerBinding;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootGroup;
    }

    public ActivityHomeScreenBinding(@NonNull DrawerLayout rootGroup,
            @NonNull HomeContentBinding childBinding, @NonNull DrawerHeaderBinding footerBinding) {
        this.rootGroup = rootGroup;
        // headerView is the same object as rootGroup, not a separate header, so code reading it
        // gets the whole drawer.
        this.headerView = rootGroup;
        this.childBinding = childBinding;
        this.footerBinding = footerBinding;
    }

    @NonNull
    public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_home_screen, (ViewGroup) null, false);
        int id;
        missingId: {
            // homeContent is checked before drawerFooter, so if both are absent the message names
            // homeContent.
            id = R.id.homeContent;
            View homeContent = b0.h(id, rootView);
            if (homeContent == null) {
                break missingId;
            }
            id = R.id.drawerFooter;
            View drawerFooter = b0.h(id, rootView);
            if (drawerFooter == null) {
                break missingId;
            }
            // Reached only when both results are non-null, and the cast requires the layout root
            // to be a DrawerLayout.
            return new ActivityHomeScreenBinding((DrawerLayout) rootView,
                    HomeContentBinding.bind(homeContent), DrawerHeaderBinding.bind(drawerFooter));
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
