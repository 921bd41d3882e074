package androidx.compose.ui.platform.coreshims;

/** Holds the session (a) that text input forwards to. */
public final class d {
    public e a;
}
