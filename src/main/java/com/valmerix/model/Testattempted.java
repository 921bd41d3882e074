package com.valmerix.model;

import java.util.ArrayList;

/** Whether the user has attempted tests, and which. */
public class Testattempted {
    private boolean attempted;
    private ArrayList<String> testList = new ArrayList<>();

    public boolean isAttempted() {
        return attempted;
    }

    public ArrayList<String> getTestList() {
        return testList;
    }
}
