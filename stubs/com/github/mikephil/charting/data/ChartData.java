// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not
// serve: it keeps what it is given under the names the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.e;

import java.util.Arrays;
import java.util.List;

/** A chart's data sets; the formatter and typeface given here go to each of them. */
public class ChartData<T extends DataSet<?>> {
    private final List<T> dataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** Sets every set's value formatter. */
    public void k(e formatter) {
        for (T set : dataSets) {
            set.f = formatter;
        }
    }

    /** Sets every set's value typeface. */
    public void l(Typeface typeface) {
        for (T set : dataSets) {
            set.g = typeface;
        }
    }
}
