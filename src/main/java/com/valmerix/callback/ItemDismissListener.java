package com.valmerix.callback;

/** Told when an item (such as a tab) is dismissed. */
public interface ItemDismissListener {
    void onItemDismissed();
}
