/*
 * Wraps a MotionLayout root after confirming that three children exist and passing each to another
 * binding class's bind method: the scrollable content to PdfViewerBinding, the header to
 * ToolbarContentBinding and the option view to VideoOptionsBinding. Only the MotionLayout root is
 * kept as a field.
 */
package com.valmerix.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;

import com.valmerix.ViewIds;

public final class MotionContentBinding implements ViewBinding {
    public final MotionLayout rootView;

    public MotionContentBinding(MotionLayout motionLayout) {
        this.rootView = motionLayout;
    }

    public static MotionContentBinding bindMotionContent(View view) {
        int id = ViewIds.contentScrollable;
        View contentView = b0.h(id, view);
        if (contentView != null) {
            PdfViewerBinding.bind(contentView);
            id = ViewIds.header;
            View headerView = b0.h(id, view);
            if (headerView != null) {
                ToolbarContentBinding.bind(headerView);
                // The cast comes after the content and header checks. So if one of those two
                // children is missing, a NullPointerException is thrown before a wrong root type
                // could raise ClassCastException.
                MotionLayout motionLayout = (MotionLayout) view;
                id = ViewIds.otherOption;
                View optionView = b0.h(id, view);
                if (optionView != null) {
                    VideoOptionsBinding.bind(optionView);
                    return new MotionContentBinding(motionLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
