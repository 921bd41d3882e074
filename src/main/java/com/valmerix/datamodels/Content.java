package com.valmerix.datamodels;

/** A doc or video that can be shared in a class group. */
public class Content {
    private int contentId;
    private String title;
    private String type;

    public int getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
