package com.valmerix.util

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A quiz option's row. */
class TapAwareLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
