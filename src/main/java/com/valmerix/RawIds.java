package com.valmerix;

/** R.raw under the name the code uses. */
public final class RawIds {
    public static final int streak_icon = R.raw.streak_icon;
    public static final int streak_icon_off = R.raw.streak_icon_off;
}
