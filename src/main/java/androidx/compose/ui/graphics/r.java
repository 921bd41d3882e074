package androidx.compose.ui.graphics;

/** An image that a draw scope's canvas draws. */
public final class r {
}
