package com.valmerix.datamodels;

import java.util.ArrayList;
import java.util.List;

/** The categories of the explore screen, each with its course count. */
public class ExploreCategoryResponse {
    private List<Course> categories = new ArrayList<>();

    public List<Course> getCategories() {
        return categories;
    }
}
