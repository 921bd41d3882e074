// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not
// serve: it keeps what it is given under the names the app calls.
package com.github.mikephil.charting.components;

/** Where the legend sits (i, h, j), whether inside the chart (k), and its spacings. */
public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public LegendVerticalAlignment i = LegendVerticalAlignment.BOTTOM;
    public LegendHorizontalAlignment h = LegendHorizontalAlignment.LEFT;
    public LegendOrientation j = LegendOrientation.HORIZONTAL;
    public boolean k;
    public float b_4;
    public float p;
    public float q;
    public float r;
    public float xEntrySpace;

    /** Sets the space between entries. */
    public void b(float space) {
        xEntrySpace = space;
    }
}
