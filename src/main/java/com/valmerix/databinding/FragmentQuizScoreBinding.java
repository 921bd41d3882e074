package com.valmerix.databinding;

import android.view.View;

/** The test result's views: the "View all" row. */
public final class FragmentQuizScoreBinding {
    public final ViewAllLayout viewAllLayout;

    public FragmentQuizScoreBinding(ViewAllLayout viewAllLayout) {
        this.viewAllLayout = viewAllLayout;
    }

    /** The "View all" row and its button. */
    public static final class ViewAllLayout {
        public final View viewAll;

        public ViewAllLayout(View viewAll) {
            this.viewAll = viewAll;
        }
    }
}
