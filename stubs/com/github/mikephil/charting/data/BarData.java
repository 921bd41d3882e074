// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not
// serve: it keeps what it is given under the names the app calls.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    /** Recomputes the data's bounds (nothing is drawn here). */
    public void n() {
    }

    /** The width a group of bars takes: one bar per set. */
    public float m() {
        return barWidth * getDataSets().size();
    }
}
