package com.valmerix.datamodels;

/** One day of the streak week: its yyyy-MM-dd date and the seconds read that day. */
public class StreakDay {
    private String date;
    private long readtime;
    public boolean isToday;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getReadtime() {
        return readtime;
    }

    public void setReadtime(long readtime) {
        this.readtime = readtime;
    }
}
