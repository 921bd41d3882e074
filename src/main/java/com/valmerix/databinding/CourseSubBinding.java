/*
 * Collects a sub course page's payment views from a root that already exists, using findViewById
 * with ids from ViewIds. Unlike the other bindings here, it never throws when a view is absent.
 */
package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

/** A sub course page's payment views: the payment progress and the loader (its progressView). */
public final class CourseSubBinding implements ViewBinding {
    public final View rootView;
    public final View paymentProgress;
    public final Loader loaderLayout;

    public CourseSubBinding(View rootView, View paymentProgress, Loader loaderLayout) {
        this.rootView = rootView;
        this.paymentProgress = paymentProgress;
        this.loaderLayout = loaderLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CourseSubBinding bind(View rootView) {
        // findViewById returns null when no view has the id. The guard keeps a missing loader from
        // throwing and leaves progressView null, just as paymentProgress may be null.
        View loader = rootView.findViewById(ViewIds.loaderLayout);
        return new CourseSubBinding(rootView, rootView.findViewById(ViewIds.paymentProgress),
                new Loader(loader == null ? null : loader.findViewById(ViewIds.progressView)));
    }

    /** The loader include: its progress view. */
    public static final class Loader {
        public final View progressView;

        public Loader(View progressView) {
            this.progressView = progressView;
        }
    }
}
