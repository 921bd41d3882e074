package com.valmerix.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Links in a reply's web view open in the browser, not inside the list. */
public final class ReplyWebViewClient extends WebViewClient {
    private final ReplyAdapter adapter;

    public ReplyWebViewClient(ReplyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No installed app handles this link; ignore the tap.
        }
        return true;
    }
}
