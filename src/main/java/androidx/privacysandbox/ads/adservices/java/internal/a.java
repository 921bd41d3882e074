package androidx.privacysandbox.ads.adservices.java.internal;

import com.valmerix.retrofit2.CommonParams;

import java.util.List;

/** Holder of small app helpers, kept under the name the shrinker gave it. */
public final class a {

    /** A new request builder holding value under key. */
    public static CommonParams.Builder i(String key, Object value) {
        return new CommonParams.Builder().add(value, key);
    }

    /** The list's element n places from its end (1 = the last). */
    public static <T> T j(int n, List<T> list) {
        return list.get(list.size() - n);
    }
}
