// Stand-in for the Facebook SDK's AppLinkData (the ads SDK's deferred app link of an install, not
// rebuilt): it fetches no deferred link unless a test's own call has given one; the completion
// handler gets the given link, or null when there is none, once, on the main thread.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class AppLinkData {
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private static Uri deferredLink;

    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    /** Test hook: the next fetch finds this deferred link (null: none). */
    public static void setDeferredLink(Uri link) {
        deferredLink = link;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
        Uri link = deferredLink;
        deferredLink = null;
        new Handler(Looper.getMainLooper()).post(() -> handler.onDeferredAppLinkDataFetched(link == null ? null : new AppLinkData(link)));
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public JSONObject getAppLinkData() {
        return new JSONObject();
    }
}
