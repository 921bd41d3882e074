package androidx.constraintlayout.motion.widget;

import com.valmerix.retrofit2.CommonParams;

/** Holder of a request helper, kept under the name the shrinker gave it. */
public final class p {

    /** Adds the number under key to builder and builds the request from result. */
    public static CommonParams c(int value, CommonParams.Builder builder, String key, CommonParams.Builder result) {
        builder.add(value, key);
        return new CommonParams(result);
    }
}
