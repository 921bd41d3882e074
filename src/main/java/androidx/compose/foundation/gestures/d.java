package androidx.compose.foundation.gestures;

import com.valmerix.retrofit2.CommonParams;

/** Static helpers that the shrinker placed under this library name. */
public final class d {

    /** Adds key = value to builder and returns the params that result builds. */
    public static CommonParams e(CommonParams.Builder builder, String key, Object value, CommonParams.Builder result) {
        builder.add(value, key);
        return new CommonParams(result);
    }
}
