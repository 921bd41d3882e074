/*
 * Three unrelated static helpers: resize one layer of a LayerDrawable, set include-padding on a
 * StaticLayout builder, and start a keystore key spec.
 */
package androidx.compose.ui.text.android;

import android.graphics.drawable.LayerDrawable;
import android.security.keystore.KeyGenParameterSpec;
import android.text.StaticLayout;

public final class q {

    /**
     * Index 1 is the drawable's second layer.
     */
    public static void f(LayerDrawable drawable, int width, int height) {
        drawable.setLayerSize(1, width, height);
    }

    public static void g(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }

    // Purpose 3 is encrypt and decrypt.
    public static KeyGenParameterSpec.Builder d(String s) {
        // The string becomes the keystore alias of the key this spec describes.
        return new KeyGenParameterSpec.Builder(s, 3);
    }
}
