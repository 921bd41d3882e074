package com.valmerix.datamodels;

import java.util.List;

/** Docs and tests recommended to the user, by title. */
public class Recommendations {
    private List<String> docs;
    private List<String> tests;

    public List<String> getDocs() {
        return docs;
    }

    public List<String> getTests() {
        return tests;
    }
}
