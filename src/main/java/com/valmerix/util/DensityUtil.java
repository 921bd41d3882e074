/*
 * Converts dp to pixels, rounded to the nearest whole pixel.
 */
package com.valmerix.util;

import android.content.Context;

/** Converts density-independent pixels to pixels. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dpToPx(Context context, int dp) {
        // For example, 10 dp at density 2.625 is 26.25, which rounds to 26.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
