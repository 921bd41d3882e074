/*
 * Reacts to view-tree scroll changes for one of two targets chosen by kind. Kind 0 forwards to the
 * content display activity's static handler. Any other value keeps a tool-tip popup's arrow on the
 * anchor side. That path runs under the crash shield: it returns early once the class is marked
 * crashing and reports any throwable to the shield instead of letting it propagate.
 */
package com.valmerix.activity

import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.widget.ToolTipPopup

class ScrollRepositionListener(
    private val target: Any,
    private val kind: Int,
) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        when (kind) {
            0 -> ContentDisplayActivity.handleScrollChanged(target as ContentDisplayActivity)
            else -> {
                val toolTipPopup = target as ToolTipPopup
                if (CrashShieldHandler.isObjectCrashing(ToolTipPopup::class.java)) {
                    return
                }
                try {
                    // Nothing changes once the anchor view has been collected or the popup is
                    // hidden.
                    if (toolTipPopup.anchorViewRef.get() != null) {
                        val popupWindow: PopupWindow? = toolTipPopup.popupWindow
                        if (popupWindow != null && popupWindow.isShowing) {
                            // Point the arrow toward the anchor depending on where the popup sits
                            if (popupWindow.isAboveAnchor) {
                                // Above the anchor the bottom arrow shows, and below it the top
                                // arrow shows. The hidden arrow is INVISIBLE rather than GONE, so
                                // the content layout does not shift.
                                val contentView = toolTipPopup.popupContentView
                                if (contentView != null) {
                                    contentView.topArrow.visibility = View.INVISIBLE
                                    contentView.bottomArrow.visibility = View.VISIBLE
                                }
                            } else {
                                val contentView = toolTipPopup.popupContentView
                                if (contentView != null) {
                                    contentView.topArrow.visibility = View.VISIBLE
                                    contentView.bottomArrow.visibility = View.INVISIBLE
                                }
                            }
                        }
                    }
                } catch (throwable: Throwable) {
                    CrashShieldHandler.handleThrowable(throwable, ToolTipPopup::class.java)
                }
            }
        }
    }
}
