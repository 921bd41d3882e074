/*
 * Builds a font resolver for a context by pairing a context-bound loader with a weight-adjustment
 * modifier.
 */
package androidx.compose.ui.text.font;

import android.content.Context;
import android.os.Build;

public final class p {

    public static final n a(Context context) {
        b fontLoader = new b(context);

        // On API 31 and above the adjustment is read from the configuration field, which exists
        // from that level on; older platforms use 0.
        int fontWeightAdjustment = Build.VERSION.SDK_INT >= 31 ? context.getResources().getConfiguration().fontWeightAdjustment : 0;
        e fontWeightAdjustmentModifier = new e(fontWeightAdjustment);


        return new n(fontLoader, fontWeightAdjustmentModifier);
    }
}
