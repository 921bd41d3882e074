package com.valmerix.callback;

import android.view.View;

/** A tap on the item at this position of a list. */
public interface ItemClickCallback {
    void onItemClick(int position, View view);
}
