/*
 * Holds one course or sub course as received, plus a selected flag the app can toggle locally.
 */
package com.valmerix.datamodels;

/** A course as the backend describes it. */
public class Course {
    private int id;
    private String courseId;
    private int bundleId;
    private String title;
    private String image;
    private String courseType;
    private boolean active;
    private int count;
    /**
     * transient marks selected as local state that Java serialization, and any JSON mapper that
     * skips transient fields, leaves out; it stays false until setSelected is called.
     */
    private transient boolean selected;

    public int getId() {
        return id;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getBundleId() {
        return bundleId;
    }

    public String getTitle() {
        return title;
    }

    /** A sub course listed as a chapter goes by its title. */
    public String getName() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getCourseType() {
        return courseType;
    }

    public boolean isActive() {
        return active;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
