package androidx.appcompat.widget;

import android.os.Bundle;
import android.widget.EditText;

/** Holder of a view helper, kept under the name the shrinker gave it. */
public final class O {

    /** The field's text without leading and trailing blanks. */
    public static String g(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Whether the device is online, asked for the fragment's activity; message names the call that
     * fails for a fragment with none.
     */
    public static boolean l(androidx.fragment.app.Fragment fragment, String message, com.valmerix.util.CommonUtil.Companion util) {
        return util.isNetworkAvailable(fragment.requireActivity());
    }

    /** A bundle holding one string under key. */
    public static Bundle b(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
