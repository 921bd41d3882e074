package com.valmerix.contentLearn

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The document viewer's web view. */
class CustomWebViewNew(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
