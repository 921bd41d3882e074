// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not
// serve: it keeps what it is given under the names the app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.e;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    public e g;
    public float J;
    public float K;
    public YAxisLabelPosition L = YAxisLabelPosition.OUTSIDE_CHART;
}
