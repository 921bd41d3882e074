package androidx.compose.ui.text.input;

import androidx.compose.ui.platform.AndroidComposeView;

public interface r<T extends q> {

    a.a_2 a(AndroidComposeView androidComposeView, p listener);
}
