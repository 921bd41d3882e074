/*
 * Holds a platform text input service and an atomically swapped reference that starts as null.
 */
package androidx.compose.ui.text.input;

import java.util.concurrent.atomic.AtomicReference;

public final class B {

    public final v a;
    public final AtomicReference<H> b;

    public B(C platformTextInputService) {
        this.a = platformTextInputService;
        this.b = new AtomicReference<>();
    }
}
