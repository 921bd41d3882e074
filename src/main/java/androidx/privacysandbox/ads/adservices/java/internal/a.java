package androidx.privacysandbox.ads.adservices.java.internal;

import com.valmerix.retrofit2.CommonParams;

/** Holder of the app's request helpers, kept under the name the shrinker gave it. */
public final class a {

    /** A new request builder holding one field. */
    public static CommonParams.Builder i(String key, Object value) {
        return new CommonParams.Builder().add(value, key);
    }
}
