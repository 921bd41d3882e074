package com.valmerix;

/** R.anim under the name the code uses. */
public final class AnimIds {
    public static final int anim_depth_effect = R.anim.anim_depth_effect;
}
