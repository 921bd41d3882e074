package com.valmerix.callback;

import android.view.View;

/**
 * A click on the row at a position of a list. Lists of tests tell onTestItemClick instead; an
 * implementer overrides the one its lists call.
 */
public interface ItemClickCallback {
    default void onItemClick(int position, View view) {
    }

    default void onTestItemClick(int position, View view) {
    }
}
