/*
 * Binds either of two view shapes behind one class: a CoordinatorLayout-rooted set built through
 * the first constructor, and the LinearLayout-rooted sheet that inflate builds and passes to the
 * second constructor. layoutVariant records which constructor ran, and getRoot uses it to cast
 * root back to the matching layout type. inflate null-checks five required IDs in order and
 * throws, naming the first one that is missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.CustomTabLayout;
import com.google.android.play.core.assetpacks.b0;

public final class PermissionBottomSheetBinding implements ViewBinding {
    /**
     * These fields are typed as View so that both constructors can store different widget classes
     * in them. A caller must cast to use widget-specific methods, and the right cast depends on
     * layoutVariant.
     */
    public final View allowText;
    public final View closeIcon;
    public final View image;
    public final View permissionText;
    public final View permissionTitle;
    /**
     * The value is 0 for the CoordinatorLayout constructor and 1 for the LinearLayout one. getRoot
     * treats any value other than 0 as the LinearLayout case.
     */
    public final int layoutVariant;
    public final ViewGroup root;

    public PermissionBottomSheetBinding(CoordinatorLayout coordinatorLayout, View view, CustomTabLayout customTabLayout, View view2, View view3, ViewPager viewPager) {
        this.layoutVariant = 0;
        this.root = coordinatorLayout;
        this.closeIcon = view;
        this.permissionText = customTabLayout;
        this.image = view2;
        this.allowText = view3;
        this.permissionTitle = viewPager;
    }

    public PermissionBottomSheetBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        this.layoutVariant = 1;
        this.root = linearLayout;
        this.closeIcon = imageView;
        this.image = imageView2;
        this.allowText = textView;
        this.permissionText = textView2;
        this.permissionTitle = textView3;
    }

    public static PermissionBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.permission_bottom_sheet, null, false);
        // i tracks the ID being looked up, so the exception at the end names the one that failed;
        // for example, it names ViewIds.tvAllow if that check is the first null.
        int i = ViewIds.ivClose;
        ImageView imageView = (ImageView) b0.h(i, inflate);
        if (imageView != null) {
            i = ViewIds.ivImage;
            ImageView imageView2 = (ImageView) b0.h(i, inflate);
            if (imageView2 != null) {
                i = ViewIds.tvAllow;
                TextView textView = (TextView) b0.h(i, inflate);
                if (textView != null) {
                    i = ViewIds.tvPermissionText;
                    TextView textView2 = (TextView) b0.h(i, inflate);
                    if (textView2 != null) {
                        i = ViewIds.tvPermissionTitle;
                        TextView textView3 = (TextView) b0.h(i, inflate);
                        if (textView3 != null) {
                            // Only the LinearLayout constructor is reachable from inflate, so
                            // bindings made this way always have layoutVariant 1. The cast of
                            // inflate requires the layout root to be a LinearLayout.
                            return new PermissionBottomSheetBinding((LinearLayout) inflate, imageView, imageView2, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Case 0 casts root to CoordinatorLayout and every other value casts it to LinearLayout.
        // Both casts succeed because each constructor stores the matching type alongside its
        // variant number.
        switch (this.layoutVariant) {
            case 0:
                return (CoordinatorLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }
}
