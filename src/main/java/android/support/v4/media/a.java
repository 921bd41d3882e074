package android.support.v4.media;

import android.widget.TextView;

import com.valmerix.util.CommonUtil;

/** Holder of the app's text helpers, kept under the name the shrinker gave it. */
public final class a {

    /** Shows html in the view as styled text. */
    public static void k(CommonUtil.Companion commonUtil, String html, TextView textView) {
        textView.setText(commonUtil.fromHtml(html));
    }
}
