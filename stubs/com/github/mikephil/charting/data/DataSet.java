// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not
// serve: it keeps what it is given under the names the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.e;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled list of entries and how they are drawn: colours (a_4), value formatter (f), value
 * typeface (g), value colour and size, highlight colour (u) and the flags the app sets.
 */
public class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    public List<Integer> a_4 = new ArrayList<>();
    public e f;
    public Typeface g;
    public boolean k_3 = true;
    public boolean e_3 = true;
    public int u;
    public boolean v = true;
    public boolean w = true;
    public int y;
    public int z;
    public int valueTextColor;
    public float valueTextSize;

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /** Draws every entry in this colour. */
    public void D0(int color) {
        a_4 = new ArrayList<>();
        a_4.add(color);
    }

    /** Sets the colour of the values. */
    public void E0(int color) {
        valueTextColor = color;
    }

    /** Sets the size of the values. */
    public void F0(float size) {
        valueTextSize = size;
    }

    /** Draws no icons. */
    public void K0() {
    }
}
