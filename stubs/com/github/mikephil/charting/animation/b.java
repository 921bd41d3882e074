// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not
// serve: it keeps what it is given under the names the app calls.
package com.github.mikephil.charting.animation;

/** An easing for chart animations. */
public class b {
    public static final b a = new b();
    public static final b b = new b();
    public static final b c = new b();
}
