// Stand-in for the Facebook SDK's app-events names (com.facebook.appevents), which is not rebuilt.
package com.facebook.appevents;

public final class AppEventsConstants {
    public static final String EVENT_PARAM_CONTENT = "fb_content";
    public static final String EVENT_PARAM_CONTENT_TYPE = "fb_content_type";
}
