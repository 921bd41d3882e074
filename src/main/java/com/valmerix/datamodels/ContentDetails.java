package com.valmerix.datamodels;

/** A video of a sub course: where it plays from, and whether it is paid content. */
public class ContentDetails {
    private long contentId;
    private String title;
    private String videoUrl;
    private boolean paid;

    public long getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isPaid() {
        return paid;
    }
}
