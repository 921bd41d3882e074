package androidx.privacysandbox.ads.adservices.java.internal;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.retrofit2.CommonParams;

import java.util.List;

/** Static helpers that the shrinker placed under this library name. */
public final class a {

    /** A Bundle holding two booleans. */
    public static Bundle h(String key1, String key2, boolean value1, boolean value2) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key1, value1);
        bundle.putBoolean(key2, value2);
        return bundle;
    }

    /** A new request builder that holds key = value. */
    public static CommonParams.Builder i(String key, Object value) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(value, key);
        return builder;
    }

    /** The list's element n places from its end (1 = the last). */
    public static <T> T j(int n, List<T> list) {
        return list.get(list.size() - n);
    }

    /** Paints a graded option: its text in textColor, its letter label in labelTypeface and labelColor. */
    public static void m(TextView optionText, int textColor, TextView label, Typeface labelTypeface, int labelColor) {
        optionText.setTextColor(textColor);
        label.setTypeface(labelTypeface);
        label.setTextColor(labelColor);
    }
}
