/*
 * Keeps horizontal swipes inside the RecyclerView. It records the touch-down point, then on each
 * move compares horizontal with vertical travel. When horizontal travel is larger, it asks the
 * parent not to intercept, but it never claims the gesture for itself.
 */
package com.valmerix.fragment

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SwipeInterceptListener:RecyclerView.OnItemTouchListener {
    var startX = 0f
    var startY = 0f
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
            }

            MotionEvent.ACTION_MOVE -> {
                val diffX = abs(e.x - startX)
                val diffY = abs(e.y - startY)

                // Example: a move of 30 px right and 10 px down gives 30 > 10, so the request is
                // made, while equal travel is not enough.
                if (diffX > diffY) {
                    // Horizontal move: keep the parent from intercepting
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
