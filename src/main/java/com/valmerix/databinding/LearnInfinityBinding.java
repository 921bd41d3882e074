/*
 * Gives the learn tab's Infinity package screen typed access to its section headers, their content
 * views and the exam-date banner. bind fetches each one with b0.h on the given root and stores it,
 * and getRoot returns that root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

/** The learn tab's Infinity package sections (fragment_learn_new.xml). */
public final class LearnInfinityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView allYouGetHeader;
    @NonNull
    public final View allYouGetContent;
    @NonNull
    public final TextView includeCoursesHeader;
    @NonNull
    public final View includeCoursesContent;
    /** The exam-date banner, which its close hides for good (ClickDispatcher 6). */
    public View examBannerLayout;

    private LearnInfinityBinding(LinearLayout rootView, TextView allYouGetHeader, View allYouGetContent,
            TextView includeCoursesHeader, View includeCoursesContent) {
        this.rootView = rootView;
        this.allYouGetHeader = allYouGetHeader;
        this.allYouGetContent = allYouGetContent;
        this.includeCoursesHeader = includeCoursesHeader;
        this.includeCoursesContent = includeCoursesContent;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static LearnInfinityBinding bind(View root) {
        // None of these results is checked for null, so an absent id leaves its field null instead
        // of throwing. Only a view of the wrong type fails, with ClassCastException at the cast.
        LearnInfinityBinding binding = new LearnInfinityBinding((LinearLayout) root, (TextView) b0.h(ViewIds.allYouGetHeader, root),
                b0.h(ViewIds.allYouGetContent, root), (TextView) b0.h(ViewIds.includeCoursesHeader, root),
                b0.h(ViewIds.includeCoursesContent, root));
        // Set after construction because this field is not final. It stays public and writable, so
        // later code may replace it.
        binding.examBannerLayout = b0.h(ViewIds.examBannerLayout, root);
        return binding;
    }
}
