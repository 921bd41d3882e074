// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not
// serve: it keeps what it is given under the names the app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

/** Turns a chart value into its label; by default the value as a whole number. */
public class e {
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value));
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
