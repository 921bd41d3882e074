package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: it is the binding of MyPurchasesActivityK (missing)
 * as the type of its requireBinding(), read by EnrolledCategoryResolver. Only the fields that
 * callers read are kept; the constructor is there for that host to build it.
 */
public final class MyPurchasesBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final LinearLayout llEnrolledCategories;
    @NonNull
    public final TextView tvViewAll;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public MyPurchasesBinding(@NonNull ViewGroup rootView,
            @NonNull LinearLayout llEnrolledCategories, @NonNull TextView tvViewAll) {
        this.rootView = rootView;
        this.llEnrolledCategories = llEnrolledCategories;
        this.tvViewAll = tvViewAll;
    }
}
