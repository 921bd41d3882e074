package com.valmerix;

/** R.drawable under the name the code uses. */
public final class DrawableResources {
    public static final int user_icon_placeholder = R.drawable.user_icon_placeholder;
}
