package com.valmerix.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A question's web view stays on the question: links in it are not followed. */
final class QuizWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }
}
