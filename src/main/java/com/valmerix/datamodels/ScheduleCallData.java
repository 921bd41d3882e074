package com.valmerix.datamodels;

import java.util.List;

/** What a call back can be asked for: the purposes the user picks from. */
public class ScheduleCallData {
    private List<String> purposes;

    public List<String> getPurposes() {
        return purposes;
    }
}
