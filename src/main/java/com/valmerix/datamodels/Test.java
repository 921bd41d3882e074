package com.valmerix.datamodels;

/** A test that can be shared in a class group. */
public class Test {
    private String testGuid;
    private String testName;

    public String getTestGuid() {
        return testGuid;
    }

    public String getTestName() {
        return testName;
    }
}
