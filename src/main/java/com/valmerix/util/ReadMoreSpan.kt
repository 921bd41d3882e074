package com.valmerix.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** The "Read More.." / "Read Less" link of an ExpandableTextView: switches it and cuts it again. */
class ReadMoreSpan(private val textView: ExpandableTextView) : ClickableSpan() {
    override fun onClick(widget: View) {
        textView.expanded = !textView.expanded
        textView.text = textView.tag as CharSequence
        textView.applyReadMore()
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.color = paint.linkColor
        paint.isUnderlineText = false
    }
}
