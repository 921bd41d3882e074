package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds layout {@code lottie_view.xml}, whose root is the LottieAnimationView itself. Included as
 * {@code R.id.streakProgress} by fragment_learn.
 */
public final class LottieViewBinding implements ViewBinding {
    public final LottieAnimationView rootView;

    private LottieViewBinding(LottieAnimationView rootView) {
        this.rootView = rootView;
    }

    /**
     * The bound view itself must be a LottieAnimationView.
     */
    public static LottieViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LottieViewBinding((LottieAnimationView) view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
