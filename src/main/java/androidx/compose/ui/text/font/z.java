/*
 * Named font family: c holds the name passed as the first constructor argument, and d holds the
 * description that toString returns.
 */
package androidx.compose.ui.text.font;

public final class z extends I {

    public final java.lang.String c;
    public final java.lang.String d;

    public z(java.lang.String name, String description) {
        this.c = name;
        this.d = description;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.String description = d;
        return description;
    }
}
