/*
 * A RadioButton that sets a Lato Bold typeface from "fonts/lato_bold.ttf" in assets in each
 * constructor. Any exception from loading the asset is thrown out of the constructor, as there is
 * no fallback.
 */
package com.valmerix.util

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

class LatoBoldRadioButton : AppCompatRadioButton {
    constructor(context: Context) : super(context) {
        var tf = Typeface.createFromAsset(context.assets, "fonts/lato_bold.ttf")
        typeface = tf
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        var tf = Typeface.createFromAsset(context.assets, "fonts/lato_bold.ttf")
        typeface = tf
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        var tf = Typeface.createFromAsset(context.assets, "fonts/lato_bold.ttf")
        typeface = tf
    }
}
