package com.valmerix.util;

/** Dates as the backend counts them. */
public final class DateUtil {

    /** A time in milliseconds as the backend's epoch seconds. */
    public static long convertTime(long millis) {
        return millis / 1000;
    }
}
