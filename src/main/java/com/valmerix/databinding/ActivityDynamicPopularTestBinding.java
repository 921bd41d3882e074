/*
 * Inflates the popular-test layout with no parent and looks up its five child views by id in the
 * constructor, keeping the root and the children in final fields. The constructor is private, so
 * inflate is the only way to build one.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The views of activity_dynamic_popular_test.xml. */
public final class ActivityDynamicPopularTestBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final ProgressBar progressBar;
    public final LinearLayout llContent;
    public final LinearLayout llPopularTests;
    public final TextView markedQuestionsButton;

    /**
     * findViewById returns null for an id not in the tree, and nothing here checks the result, so
     * any of these fields is null if its id is absent from the layout.
     */
    private ActivityDynamicPopularTestBinding(View root) {
        rootView = (LinearLayout) root;
        ivBack = root.findViewById(R.id.ivBack);
        progressBar = root.findViewById(R.id.progressBar);
        llContent = root.findViewById(R.id.llContent);
        llPopularTests = root.findViewById(R.id.llPopularTests);
        markedQuestionsButton = root.findViewById(R.id.markedQuestionsButton);
    }

    public static ActivityDynamicPopularTestBinding inflate(LayoutInflater inflater) {
        return new ActivityDynamicPopularTestBinding(inflater.inflate(R.layout.activity_dynamic_popular_test, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
