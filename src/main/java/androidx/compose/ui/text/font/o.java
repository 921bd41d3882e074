/*
 * Holds two shared static instances that are created once, when the class loads.
 */
package androidx.compose.ui.text.font;

public final class o {

    public static final com.payu.payuanalytics.analytics.utils.a a = new com.payu.payuanalytics.analytics.utils.a(3);
    public static final g b = new g();
}
