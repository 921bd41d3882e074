/*
 * Draws a white 270° arc, 3dp thick; while spinning, each draw turns it 8° and schedules the next
 * frame.
 */
package com.valmerix.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A loading wheel: an arc that turns while spinning. */
class ProgressWheel(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private val bounds = RectF()
    private var startAngle = 0f
    private var spinning = false

    fun spin() {
        spinning = true
        invalidate()
    }

    fun startSpinning() = spin()

    fun stopSpinning() {
        spinning = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth
        // The arc is inset by the stroke width, so the stroke, centred on the oval's edge, stays
        // inside the view.
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, startAngle, 270f, false, paint)
        if (spinning) {
            // The angle wraps at 360, so 356 becomes 4; stopSpinning ends the loop at the next
            // draw.
            startAngle = (startAngle + 8f) % 360f
            postInvalidateOnAnimation()
        }
    }
}
