package com.valmerix;

/** R.style under the name the code uses. */
public final class StyleIds {
    public static final int AppBottomSheetDialogTheme = R.style.AppBottomSheetDialogTheme;
    public static final int AppBottomSheetDialogTheme2 = R.style.AppBottomSheetDialogTheme2;
}
