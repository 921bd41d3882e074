package android.support.v4.media;

import android.widget.TextView;

import com.valmerix.util.CommonUtil;

/** App helpers kept under this name by the shrinker. */
public final class a {
    /** Shows html as styled text in view. */
    public static void k(CommonUtil.Companion util, String html, TextView view) {
        view.setText(util.fromHtml(html));
    }
}
