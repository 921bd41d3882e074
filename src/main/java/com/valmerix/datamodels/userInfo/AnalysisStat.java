package com.valmerix.datamodels.userInfo;

/** One line of the analysis: its title, value and category (test, content, insightsgoods, insightsbads). */
public class AnalysisStat {
    private String title;
    private String value;
    private String category;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getCategory() {
        return category;
    }
}
