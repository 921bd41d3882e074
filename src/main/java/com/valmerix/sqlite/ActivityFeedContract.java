/*
 * Holds the content URIs of the activity feed authority: a base URI parsed from the authority
 * string, and three nested classes that each append one path segment to it and inherit the _ID and
 * _COUNT column names from BaseColumns.
 */
package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

public final class ActivityFeedContract {

    /**
     * Base content URI of the activity feed authority.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.valmerix.catactivity_feed");

    public static final class TimelineQuestion implements BaseColumns {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(ActivityFeedContract.CONTENT_URI, "timeline_question");
    }

    public static final class TimelineDocVideo implements BaseColumns {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(ActivityFeedContract.CONTENT_URI, "timeline_doc_video");
    }

    public static final class ActivityFeedOffline implements BaseColumns {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(ActivityFeedContract.CONTENT_URI, "activity_feed_offline");
    }
}
