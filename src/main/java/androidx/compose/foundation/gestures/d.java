package androidx.compose.foundation.gestures;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valmerix.retrofit2.CommonParams;

/** Holder of a request helper and a page transformer, kept under the name the shrinker gave it. */
public final class d implements ViewPager.PageTransformer {

    /** Adds value under key to builder and builds the request from result. */
    public static CommonParams e(CommonParams.Builder builder, String key, Object value, CommonParams.Builder result) {
        builder.add(value, key);
        return new CommonParams(result);
    }

    /** Fades pages in and out as they slide. */
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
