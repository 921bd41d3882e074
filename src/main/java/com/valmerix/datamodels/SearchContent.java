package com.valmerix.datamodels;

/** A content hit of the second search. */
public class SearchContent {
    private String title;
    private String type;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
