/*
 * A RadioButton that applies Lato Regular from "fonts/lato_regular.ttf" in assets in every
 * constructor. No fallback is tried, so a load exception escapes the constructor.
 */
package com.valmerix.util

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

class LatoRegularRadioButton : AppCompatRadioButton {
    constructor(context: Context) : super(context) {
        var tf = Typeface.createFromAsset(context.assets, "fonts/lato_regular.ttf")
        typeface = tf
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        var tf = Typeface.createFromAsset(context.assets, "fonts/lato_regular.ttf")
        typeface = tf
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        var tf = Typeface.createFromAsset(context.assets, "fonts/lato_regular.ttf")
        typeface = tf
    }
}
