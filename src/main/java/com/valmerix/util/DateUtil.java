package com.valmerix.util;

/** Dates as the backend counts them. */
public final class DateUtil {

    /** A time in milliseconds as the backend's epoch seconds. */
    public static long convertTime(long millis) {
        return millis / 1000;
    }

    /** How long ago a time (epoch milliseconds) was, up to a week: "just now", "5 min ago", "3 hours ago", "2 days ago"; null when older. */
    public static String getTimeAgo(long millis) {
        long minutes = (System.currentTimeMillis() - millis) / 60_000L;
        if (minutes < 1) {
            return "just now";
        } else if (minutes < 60) {
            return minutes + " min ago";
        } else if (minutes < 24 * 60) {
            long hours = minutes / 60;
            return hours + (hours == 1 ? " hour ago" : " hours ago");
        } else if (minutes < 7 * 24 * 60) {
            long days = minutes / (24 * 60);
            return days + (days == 1 ? " day ago" : " days ago");
        }
        return null;
    }

    /** A time (epoch milliseconds) as a date, such as "5 Jan 2026". */
    public static String getFormattedDate(long millis) {
        return new java.text.SimpleDateFormat("d MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date(millis));
    }
}
