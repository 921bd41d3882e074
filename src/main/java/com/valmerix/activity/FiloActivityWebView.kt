package com.valmerix.activity

import android.webkit.WebView

/** The partner's doubt-solving page in a web view; its page can close the screen. */
class FiloActivityWebView : BaseActivity() {
    var webView: WebView? = null

    /** What the page may call: it closes the screen it runs in. */
    class WebInterface(@JvmField val activity: FiloActivityWebView)
}
