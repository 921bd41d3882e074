package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Has no bind or inflate, so no layout of its own. Built by hand in ReferPracticeBinding.inflate
 * from the R.id.easyMediumHard card of layout_personalizedp, a CardView holding ivArrow, ivTarget,
 * tv1, tv2 and tvAttempt (the same children as the dynamicTest card).
 */
public final class EasyMediumHardBinding implements ViewBinding {
    public final CardView rootView;

    /**
     * Only the card is kept. The caller passes 2 as layoutVariant, the layout it was built from;
     * this class has that one layout only.
     */
    public EasyMediumHardBinding(CardView rootView, ImageView ivArrow, ImageView ivTarget, int layoutVariant) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
