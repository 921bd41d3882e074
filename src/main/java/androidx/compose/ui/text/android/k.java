/*
 * Comparator whose comparison is fixed by the integer passed to the constructor, so each instance
 * always compares in one way.
 */
package androidx.compose.ui.text.android;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

/**
 * Mode 0 compares pairs by the span between their two values; any other mode compares files.
 */
public final class k implements Comparator {
    public final int a;

    public k(int mode) {
        a = mode;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (a) {
            case 0:
                kotlin.k leftPair = (kotlin.k) left;
                kotlin.k rightPair = (kotlin.k) right;
                // Each pair is measured as b minus a. For example, a=2, b=7 gives a span of 5 and
                // a=1, b=3 gives 2, so the result is 5-2=3 and the first pair sorts after the
                // second.
                return ((Number) leftPair.b).intValue() - ((Number) leftPair.a).intValue() - (((Number) rightPair.b).intValue() - ((Number) rightPair.a).intValue());
            default:
                // File ordering is handed to the Crashlytics persistence helper; both arguments
                // must be Files or the casts throw.
                return CrashlyticsReportPersistence.c((File) left, (File) right);
        }
    }
}
