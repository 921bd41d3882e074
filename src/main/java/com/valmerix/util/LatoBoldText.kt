/*
 * A TextView that applies Lato Bold in every constructor through applyFont. The font is taken from
 * assets when possible, and from the R.font.lato_bold resource when the asset load throws.
 */
package com.valmerix.util

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.valmerix.R

class LatoBoldText : AppCompatTextView {

    constructor(context: Context) : super(context) {
        applyFont(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyFont(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyFont(context)
    }

    fun applyFont(context: Context) {
        // The try expression gives the asset font, or the resource font if any exception occurs.
        val tf = try {
            Typeface.createFromAsset(context.assets, "fonts/lato_bold.ttf")
        } catch (e: Exception) {
            ResourcesCompat.getFont(context, R.font.lato_bold)
        }
        typeface = tf

    }
}
