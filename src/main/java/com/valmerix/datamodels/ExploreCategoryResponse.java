package com.valmerix.datamodels;

import java.util.ArrayList;

/** The categories the search screen offers to explore. */
public class ExploreCategoryResponse {
    private ArrayList<Category> categories;

    public ArrayList<Category> getCategories() {
        return categories;
    }
}
