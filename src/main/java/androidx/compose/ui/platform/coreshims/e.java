package androidx.compose.ui.platform.coreshims;

/** A session that text input forwards its two notices to. */
public interface e {
    void a();

    void b();
}
