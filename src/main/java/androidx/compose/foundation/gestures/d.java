package androidx.compose.foundation.gestures;

import com.valmerix.retrofit2.CommonParams;

/** Holder of the app's request helpers, kept under the name the shrinker gave it. */
public final class d {

    /** Adds the last field to builder and builds the request from result. */
    public static CommonParams e(CommonParams.Builder builder, String key, Object value, CommonParams.Builder result) {
        builder.add(value, key);
        return new CommonParams(result);
    }
}
