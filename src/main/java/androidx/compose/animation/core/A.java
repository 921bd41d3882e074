package androidx.compose.animation.core;

/** An animation spec that g0 hands out. */
public interface A {
}
