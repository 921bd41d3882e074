package androidx.compose.ui.graphics.drawscope;

/** A draw scope: its canvas (c) and its packed size (b, set by a). */
public interface d {
    b c();

    /** The packed size (see geometry.f). */
    long b();

    void a(long size);
}
