/*
 * Groups one search's results into course, content and test lists; each getter returns the list
 * itself, which is null when never set.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

/** What a search finds: courses, contents and tests. */
public class SearchResponse {
    private ArrayList<Course> courseList;
    private ArrayList<ContentItem> contentList;
    private ArrayList<Test> testList;

    public ArrayList<Course> getCourseList() {
        return courseList;
    }

    public ArrayList<ContentItem> getContentList() {
        return contentList;
    }

    public ArrayList<Test> getTestList() {
        return testList;
    }
}
