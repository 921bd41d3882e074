// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not
// serve: it keeps what it is given under the names the app calls.
package com.github.mikephil.charting.components;

/** A limit line: its width, colour (i_3) and label position (l). */
public class g extends ComponentBase {
    public enum a { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    public float width;
    public int i_3;
    public a l = a.RIGHT_TOP;

    /** Sets the line width. */
    public void c(float lineWidth) {
        width = lineWidth;
    }
}
