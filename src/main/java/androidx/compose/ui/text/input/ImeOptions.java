/*
 * Immutable set of keyboard options passed to an input method: capitalization, single-line mode,
 * autocorrect, keyboard type and IME action. equals checks all five fields, comparing the three
 * int codes through helper checks rather than ==. hashCode mixes the same five values, and
 * toString prints the codes through matching name helpers.
 */
package androidx.compose.ui.text.input;

public final class ImeOptions {
    /**
     * Shared default: capitalization 0, multi-line, autocorrect on, keyboard type 1 and action 1.
     */
    public static final ImeOptions f = new ImeOptions(0, false, true, 1, 1);

    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;

    /**
     * The arguments are not in field order: capitalization comes before singleLine.
     */
    public ImeOptions(int capitalization, boolean singleLine, boolean autoCorrect, int keyboardType, int imeAction) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImeOptions)) return false;

        ImeOptions imeOptions = (ImeOptions)obj;

        if (singleLine != imeOptions.singleLine) return false;
        if (!androidx.compose.foundation.interaction.g.w(capitalization, imeOptions.capitalization)) return false;
        if (autoCorrect != imeOptions.autoCorrect) return false;
        if (!com.google.android.play.core.appupdate.d.u(keyboardType, imeOptions.keyboardType)) return false;
        return k.a(imeAction, imeOptions.imeAction);
    }

    @Override
    public final int hashCode() {
        // Booleans hash to 1231 for true and 1237 for false, as Boolean.hashCode does. For the
        // default instance h runs 1237, then 31*1237+0=38347, then 31*38347+1231=1189988, then
        // 31*1189988+1=36889629, and finally 31*36889629+1=1143578500.
        int h = singleLine ? 1231 : 1237;

        h = 31 * h + capitalization;

        h = 31 * h + (autoCorrect ? 1231 : 1237);
        h = 31 * h + keyboardType;
        h = 31 * h + imeAction;
        return h;
    }

    @Override
    public final java.lang.String toString() {
        return
            "ImeOptions(singleLine=" +
                singleLine +
                ", capitalization=" +
                androidx.compose.foundation.interaction.g.H(capitalization) +
                ", autoCorrect=" +
                autoCorrect +
                ", keyboardType=" +
                com.google.android.play.core.appupdate.d.Q(keyboardType) +
                ", imeAction=" +
                k.b(imeAction) +
                ")"
        ;
    }
}
