package androidx.privacysandbox.ads.adservices.java.internal;

import android.graphics.Typeface;
import android.widget.TextView;

/** App helpers kept under this name by the shrinker. */
public final class a {
    /** Paints a graded option: its text in textColor, its letter label in labelTypeface and labelColor. */
    public static void m(TextView optionText, int textColor, TextView label, Typeface labelTypeface, int labelColor) {
        optionText.setTextColor(textColor);
        label.setTypeface(labelTypeface);
        label.setTextColor(labelColor);
    }
}
