// Stand-in for Compose UI's ComposeView. androidx.compose.ui:ui would bring its own
// androidx.compose.ui.text classes beside the first commit's shrunk copies of them (under
// src/main/java/androidx/compose), so the layouts get a plain container instead.
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
