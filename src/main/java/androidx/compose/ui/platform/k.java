package androidx.compose.ui.platform;

import android.app.UiModeManager;

/** API 31 calls that the shrinker placed under this library name. */
public final class k {

    /** Hands the night mode back to the system setting. */
    public static void c(UiModeManager uiModeManager) {
        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO);
    }
}
