package androidx.constraintlayout.motion.widget;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.UserCacheManager;

/** Holder of a request helper, kept under the name the shrinker gave it. */
public final class p {

    /** Adds the number under key to builder and builds the request from result. */
    public static CommonParams c(int value, CommonParams.Builder builder, String key, CommonParams.Builder result) {
        builder.add(value, key);
        return new CommonParams(result);
    }

    /** Adds the signed-in user's token under tokenKey and the api key under apiKeyKey. */
    public static void g(UserCacheManager userCacheManager, CommonParams.Builder builder, String tokenKey,
            String apiKeyKey, String apiKey) {
        builder.add(userCacheManager.getToken(), tokenKey);
        builder.add(apiKey, apiKeyKey);
    }
}
