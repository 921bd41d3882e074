package androidx.compose.foundation.text;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valmerix.commondialog.CommonDialog;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.UserCacheManager;

/** Holder of a request helper and a page transformer, kept under the name the shrinker gave it. */
public final class w implements ViewPager.PageTransformer, CommonDialog.CommonDialogCallback {

    /** Adds the signed-in user's token under tokenKey and the api key under apiKeyKey. */
    public static void j(UserCacheManager userCacheManager, CommonParams.Builder builder, String tokenKey,
            String apiKeyKey, String apiKey) {
        builder.add(userCacheManager.getToken(), tokenKey);
        builder.add(apiKey, apiKeyKey);
    }

    /** Fades pages in and out as they slide. */
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }

    /** As a dialog's callback: the button only closes the dialog. */
    @Override
    public void onPositiveClick() {
    }
}
