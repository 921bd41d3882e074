package com.valmerix.callback;

import android.view.View;

/** Told which row of a test list was tapped. */
public interface ItemClickCallback {
    void onTestItemClick(int position, View view);
}
