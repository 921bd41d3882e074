package com.valmerix;

/** R.anim under the name the code uses. */
public final class AnimationIds {
    public static final int fade_in = R.anim.fade_in;
    public static final int fade_out = R.anim.fade_out;
}
