package com.valmerix.datamodels;

/** The learning days counted up to the user's last saved streak day. */
public class LastStreakData {
    private String totalDays;

    public String getTotalDays() {
        return totalDays;
    }
}
