package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds layout {@code included_footer.xml}: a LinearLayout root with no required child. Included
 * as {@code R.id.llPerMonthBanner} by fragment_learn; DashboardBinding's variant 1 holds one in
 * includeFooter.
 */
public final class IncludedFooterBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    private IncludedFooterBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * The bound view itself must be a LinearLayout.
     */
    public static IncludedFooterBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedFooterBinding((LinearLayout) view);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
