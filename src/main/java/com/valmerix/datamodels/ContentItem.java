package com.valmerix.datamodels;

/**
 * A search hit among the contents: a document ("p"), test ("t"), video ("v"), vimeo video ("c") or
 * file ("f"); with no type it is a course-like entry that counts its documents, tests and videos.
 */
public class ContentItem {
    private String title;
    private String subtitle;
    private String type;
    private String courseId;
    private String thumbnailUrl;
    private String videoId;
    private int documentCount;
    private int testCount;
    private int videoCount;
    private int views;
    private double rating;
    private boolean locked;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getType() {
        return type;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getDocumentCount() {
        return documentCount;
    }

    public int getTestCount() {
        return testCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getViews() {
        return views;
    }

    public double getRating() {
        return rating;
    }

    public boolean isLocked() {
        return locked;
    }
}
