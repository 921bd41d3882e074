/*
 * Wraps a single LinearLayout that is both the chapters row and the root, so getRoot and
 * chaptersLayout return the same object.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** UnAttemptedTestActivity's screen: the row of its chapters. */
public final class ActivityUnAttemptedTestBinding implements ViewBinding {
    @NonNull
    public final LinearLayout chaptersLayout;

    public ActivityUnAttemptedTestBinding(@NonNull LinearLayout chaptersLayout) {
        this.chaptersLayout = chaptersLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return chaptersLayout;
    }
}
