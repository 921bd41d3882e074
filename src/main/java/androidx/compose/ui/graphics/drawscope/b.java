package androidx.compose.ui.graphics.drawscope;

/** The canvas of a draw scope: draws images (n), clips (m), translates (o) and runs its pending draws (p, l). */
public interface b {
    void n(androidx.compose.ui.graphics.r image, int left);

    void m(float left, float top, float right, float bottom, int clipOp);

    void o(float dx, float dy);

    void p();

    void l();
}
