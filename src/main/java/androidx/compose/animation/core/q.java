package androidx.compose.animation.core;

/** Gives the animation spec for an index. */
public interface q {
    A get(int index);
}
