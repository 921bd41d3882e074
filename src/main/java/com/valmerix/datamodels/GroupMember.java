package com.valmerix.datamodels;

/** A test that members of a class group took: one row of the filter-by-test list. */
public class GroupMember {
    private String testName;
    private String testGuid;

    public String getTestName() {
        return testName;
    }

    public String getTestGuid() {
        return testGuid;
    }
}
