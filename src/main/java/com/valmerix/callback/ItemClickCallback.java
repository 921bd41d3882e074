package com.valmerix.callback;

import android.view.View;

/** A click on the row at a position of a list. */
public interface ItemClickCallback {
    void onItemClick(int position, View view);
}
