/*
 * Starts a CommonParams.Builder holding two key/value pairs, added in argument order.
 */
package androidx.compose.animation;

import com.valmerix.retrofit2.CommonParams;

/** Starts request params with two key/value pairs. */
public final class a {
    public static CommonParams.Builder k(String key1, Object value1, String key2, Object value2) {
        CommonParams.Builder builder = new CommonParams.Builder();
        // Builder.add takes the value first and the key second.
        builder.add(value1, key1);
        builder.add(value2, key2);
        return builder;
    }
}
