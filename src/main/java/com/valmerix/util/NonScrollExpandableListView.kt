package com.valmerix.util

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/** An expandable list that shows all its rows, for use inside a scrolling parent. */
class NonScrollExpandableListView(context: Context, attrs: AttributeSet?) : ExpandableListView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
