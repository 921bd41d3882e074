package com.valmerix.datamodels;

/** A category or bundle row: its id, the bundle (or count) it stands for, its name and icon. */
public class CategoryItem {
    private String catId;
    private String bundleId;
    private String catName;
    private String icon;

    public CategoryItem(String catId, String bundleId, String catName, String icon) {
        this.catId = catId;
        this.bundleId = bundleId;
        this.catName = catName;
        this.icon = icon;
    }

    public String getCatId() {
        return catId;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getCatName() {
        return catName;
    }
}
