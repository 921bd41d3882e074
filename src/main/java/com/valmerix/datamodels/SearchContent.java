package com.valmerix.datamodels;

/** A hit of the second search: a forum question, its text as the title. */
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
