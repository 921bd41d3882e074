package androidx.compose.foundation.gestures;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valmerix.retrofit2.CommonParams;

/** Static helpers that the shrinker placed under this library name. */
public final class d implements ViewPager.PageTransformer {

    /** Adds key = value to builder and returns the params that result builds. */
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
