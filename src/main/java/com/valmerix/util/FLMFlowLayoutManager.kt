/*
 * A RecyclerView layout manager that keeps two values, the adapter index of the first item and a
 * first-line start position, and saves both in a Bundle and reads them back. Smooth scrolling uses
 * a LinearSmoothScroller, which calls computeScrollVectorForPosition to learn which way to move
 * along the horizontal axis. scrollToPosition stores the target index, marks the line start as -1
 * and requests a new layout.
 */
package com.valmerix.util

import android.graphics.PointF
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class FLMFlowLayoutManager : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * firstItemIndex is the adapter position of the first item. firstLineStartPosition is set to
     * -1 by scrollToPosition when a jump is pending.
     */
    var firstItemIndex: Int = 0
    var firstLineStartPosition = 0

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val smoothScroller = LinearSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (childCount == 0) return null

        val prevFirstView = getChildAt(0)!!
        val oldIndex = getPosition(prevFirstView)
        // The direction is found by comparing the target with the adapter position of the first
        // attached child. Example: if the first child is at 10, target 4 gives -1 and target 12
        // gives 1. Target 10 also gives 1.
        val direction = if (targetPosition < oldIndex) -1 else 1

        // The vector is only horizontal; its y part is always 0.
        return PointF(direction.toFloat(), 0f)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // The layout pass is not supported and always fails.
        if (firstLineStartPosition == -1) throw NullPointerException()
        detachAndScrapAttachedViews(recycler)
        throw NullPointerException()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast expects the Bundle made by onSaveInstanceState. A key that is missing reads as
        // 0.
        val bundle = state as Bundle
        firstItemIndex = bundle.getInt("TAG_FIRST_ITEM_ADAPTER_INDEX")
        firstLineStartPosition = bundle.getInt("TAG_FIRST_LINE_START_POSITION")
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putInt("TAG_FIRST_ITEM_ADAPTER_INDEX", firstItemIndex)
        bundle.putInt("TAG_FIRST_LINE_START_POSITION", firstLineStartPosition)
        return bundle
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // Children with no layout params of their own get wrap_content in both dimensions.
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun scrollToPosition(position: Int) {
        // Out-of-range positions are ignored. Example: with 5 items, only 0 to 4 are accepted;
        // with no items, nothing is.
        if (position >= 0 && position <= itemCount - 1) {
            firstItemIndex = position
            firstLineStartPosition = -1
            requestLayout()
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // Returning 0 tells RecyclerView that no distance was consumed, for example when there are
        // no children or dy is 0.
        if (childCount <= 0 || dy == 0) return 0

        if (dy > 0) { // scroll down
            throw NullPointerException()
        }
        // scroll up
        throw NullPointerException()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // This returns 0 when there are no children or dx is 0, the same as the vertical case.
        if (childCount <= 0 || dx == 0) return 0

        if (dx > 0) {
            // scroll right
            throw NullPointerException()
        }
        // scroll left
        throw NullPointerException()
    }
}
