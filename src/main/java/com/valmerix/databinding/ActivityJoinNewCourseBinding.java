/*
 * Inflates the join-course layout with no parent and hands it to bind. bind checks six child ids
 * in order and wraps the two include roots in their own bindings; it can also be called on a view
 * inflated elsewhere. The first id whose result is null stops binding with a NullPointerException
 * naming that id's resource, so no binding with absent views is returned.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/activity_join_new_course.xml: the explore categories, the loaders, the no-data
 * block, the course list and the proceed button.
 */
public final class ActivityJoinNewCourseBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout llCategories;
    /**
     * Built by LayoutLoaderBinding.bind from the view with id layoutLoader.
     */
    @NonNull
    public final LayoutLoaderBinding layoutLoader;
    @NonNull
    public final ProgressBar loadingView;
    /**
     * Built by NoDataViewBinding.bind from the view with id noDataLayout.
     */
    @NonNull
    public final NoDataViewBinding noDataLayout;
    @NonNull
    public final RecyclerView rvCourses;
    @NonNull
    public final Button proceedButton;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public ActivityJoinNewCourseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCategories,
            @NonNull LayoutLoaderBinding layoutLoader, @NonNull ProgressBar loadingView,
            @NonNull NoDataViewBinding noDataLayout, @NonNull RecyclerView rvCourses,
            @NonNull Button proceedButton) {
        this.rootView = rootView;
        this.llCategories = llCategories;
        this.layoutLoader = layoutLoader;
        this.loadingView = loadingView;
        this.noDataLayout = noDataLayout;
        this.rvCourses = rvCourses;
        this.proceedButton = proceedButton;
    }

    @NonNull
    public static ActivityJoinNewCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root gets no container layout params here, and bind then
        // treats the result like any other root.
        return bind(inflater.inflate(R.layout.activity_join_new_course, null, false));
    }

    /** A missing view throws with its id's resource name. */
    @NonNull
    public static ActivityJoinNewCourseBinding bind(@NonNull View rootView) {
        // Tracks the id under check so that the throw below can name it.
        int id;
        missingId: {
            id = R.id.llCategories;
            LinearLayout llCategories = (LinearLayout) b0.h(id, rootView);
            if (llCategories == null) {
                break missingId;
            }
            id = R.id.layoutLoader;
            // Kept as a plain View because only its presence is checked here; the typed binding is
            // made after all six checks pass.
            View layoutLoader = b0.h(id, rootView);
            if (layoutLoader == null) {
                break missingId;
            }
            id = R.id.loadingView;
            ProgressBar loadingView = (ProgressBar) b0.h(id, rootView);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.noDataLayout;
            View noDataLayout = b0.h(id, rootView);
            if (noDataLayout == null) {
                break missingId;
            }
            id = R.id.rvCourses;
            RecyclerView rvCourses = (RecyclerView) b0.h(id, rootView);
            if (rvCourses == null) {
                break missingId;
            }
            id = R.id.proceedButton;
            Button proceedButton = (Button) b0.h(id, rootView);
            if (proceedButton == null) {
                break missingId;
            }
            // Include views become bindings only now, after all six ids are found, and the root
            // cast requires a LinearLayout root.
            return new ActivityJoinNewCourseBinding((LinearLayout) rootView, llCategories,
                    LayoutLoaderBinding.bind(layoutLoader), loadingView,
                    NoDataViewBinding.bind(noDataLayout), rvCourses, proceedButton);
        }
        // For example, if rvCourses is null, id is R.id.rvCourses and the message ends with
        // com.valmerix:id/rvCourses.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
