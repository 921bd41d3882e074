// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not
// serve: it keeps what it is given under the names the app calls.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

/** An axis: its line colour (j), flags, granularity (q), line width, maximum and minimum. */
public class AxisBase extends ComponentBase {
    public int j;
    public float q;
    public boolean r;
    public boolean s;
    public boolean t;
    public boolean u;
    public boolean v;
    public DashPathEffect w;
    public boolean y;
    public boolean z;
    public float lineWidth;
    public float maximum;
    public float minimum;
    public final java.util.List<g> limitLines = new java.util.ArrayList<>();

    /** Sets the axis line width. */
    public void i(float width) {
        lineWidth = width;
    }

    /** Sets the axis maximum. */
    public void j(float max) {
        maximum = max;
    }

    /** Sets the axis minimum. */
    public void k(float min) {
        minimum = min;
    }

    /** Adds a limit line. */
    public void c(g line) {
        limitLines.add(line);
    }
}
