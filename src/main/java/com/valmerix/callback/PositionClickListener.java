package com.valmerix.callback;

/** A category picked from a category row: its id, key and name. */
public interface PositionClickListener {
    void onCategorySelected(int categoryId, String categoryKey, String categoryName);
}
