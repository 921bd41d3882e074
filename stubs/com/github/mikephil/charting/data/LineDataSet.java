// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not
// serve: it keeps what it is given under the names the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.e;

import java.util.List;

/** A line: its mode (C), curve intensity (H), circle colour (E) and the flags the app sets. */
public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    public Mode C = Mode.LINEAR;
    public float H = 0.2f;
    public boolean B;
    public boolean J;
    public int E;
    public int circleColor;
    public e I;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /** Sets the circle colour. */
    public void L0(int color) {
        circleColor = color;
    }

    /** Draws no circle holes. */
    public void M0() {
    }
}
