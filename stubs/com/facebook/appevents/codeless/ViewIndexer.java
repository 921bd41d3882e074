package com.facebook.appevents.codeless;

import java.util.Timer;

/**
 * Stands in for the Facebook SDK's codeless view indexer (the SDK is not rebuilt), under the
 * shrunk names its scheduling runnable reads: c the indexing timer, d the last digest, e the log tag.
 */
public final class ViewIndexer {
    public static final String e = "ViewIndexer";
    public Timer c;
    public String d;
}
