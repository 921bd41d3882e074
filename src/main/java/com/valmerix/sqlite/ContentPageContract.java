/*
 * Defines the names shared with ContentPageProvider for the content page authority: the authority
 * string and base URI, and for each table its name, its column names, a content URI under the
 * base, and the integer codes that the provider registers in its UriMatcher and switches on.
 */
package com.valmerix.sqlite;

import android.net.Uri;
import android.provider.BaseColumns;

public final class ContentPageContract {

    //field for uri
    public static final String AUTHORITY = "com.valmerix.catcontent_page";

    /**
     * Base content URI of the content page authority.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    public static final class ContentPageOffline implements BaseColumns {
        /**
         * These codes must stay distinct across all nested classes because the provider's switch
         * statements put them side by side. ALLOW marks the whole table, ARG_ALLOW a path segment
         * holding a content_id value, and ROW_ALLOW a numeric _ID.
         */
        public static final int ALLOW = 200;
        public static final int ARG_ALLOW = 201;
        public static final int ROW_ALLOW = 202;

        //field for table name
        public static final String TABLE_NAME = "offline_content";

        //fields for data columns
        public static final String COLUMN_CONTENT_ID = "content_id";
        public static final String COLUMN_CONTENT_PAGE_DATA = "content_page_data";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(ContentPageContract.CONTENT_URI, "content_page_offline");
    }

    /**
     * Unlike its siblings, this class does not implement BaseColumns, so it has no _ID constant
     * and the provider keys its item URIs only by list_name.
     */
    public static final class DiscussOffline {
        public static final int ALLOW = 400;
        public static final int ARG_ALLOW = 402;

        //field for table name
        public static final String TABLE_NAME = "offline_discuss_list";

        //fields for data columns
        public static final String COLUMN_LIST_NAME = "list_name";
        public static final String COLUMN_LIST_DATA = "list_data";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(ContentPageContract.CONTENT_URI, "discuss_offline");
    }

    public static final class QuestionsOffline implements BaseColumns {
        public static final int ALLOW = 600;
        public static final int ARG_ALLOW = 601;

        //field for table name
        public static final String TABLE_NAME = "offline_question_list";

        //fields for data columns
        public static final String COLUMN_POST_ID = "post_id";
        public static final String COLUMN_POST_DATA = "post_data";

        public static final Uri CONTENT_URI = Uri.withAppendedPath(ContentPageContract.CONTENT_URI, "questions_offline");
    }
}
