package androidx.appcompat.widget;

import android.widget.EditText;

/** Holder of the app's text helpers, kept under the name the shrinker gave it. */
public final class O {

    /** The field's text without surrounding spaces. */
    public static String g(EditText editText) {
        return editText.getText().toString().trim();
    }
}
