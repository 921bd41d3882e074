package com.valmerix;

/** R.layout under the name the code uses. */
public final class LayoutIds {
    public static final int activity_splash = R.layout.activity_splash;
    public static final int dialog_apply_invite = R.layout.dialog_apply_invite;
}
