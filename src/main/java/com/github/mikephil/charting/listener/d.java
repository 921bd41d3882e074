// The app's own interface under a shrunk name in MPAndroidChart's package: a chart's marker asks
// its host for the title of the test behind a value (type 1 accuracy, 2 percentile).
package com.github.mikephil.charting.listener;

public interface d {
    String getTitle(float value, int type);
}
