package androidx.compose.foundation.text;

import com.valmerix.commondialog.CommonDialog;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.UserCacheManager;

/** Holder of a request helper, kept under the name the shrinker gave it. */
public final class w implements CommonDialog.CommonDialogCallback {

    /** As a dialog's callback: the button only closes the dialog. */
    @Override
    public void onPositiveClick() {
    }

    /** Adds the signed-in user's token under tokenKey and the api key under apiKeyKey. */
    public static void j(UserCacheManager userCacheManager, CommonParams.Builder builder, String tokenKey,
            String apiKeyKey, String apiKey) {
        builder.add(userCacheManager.getToken(), tokenKey);
        builder.add(apiKey, apiKeyKey);
    }
}
