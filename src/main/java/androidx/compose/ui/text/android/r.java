package androidx.compose.ui.text.android;

import android.graphics.drawable.LayerDrawable;
import android.text.StaticLayout;
import android.view.Gravity;

public final class r {

    public static void c(StaticLayout.Builder builder, int breakStrategy){
        builder.setBreakStrategy(breakStrategy);
    }

    public static void b(LayerDrawable drawable) {
        drawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static void a() {

    }
}
