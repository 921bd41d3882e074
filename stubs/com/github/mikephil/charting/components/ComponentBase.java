// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not
// serve: it keeps what it is given under the names the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

/** What every chart part has: shown or not (a_4), typeface (d), text colour (f), text size. */
public class ComponentBase {
    public boolean a_4 = true;
    public Typeface d;
    public int f;
    public float textSize;

    /** Sets the text size. */
    public void a(float size) {
        textSize = size;
    }
}
