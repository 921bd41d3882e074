package com.valmerix.util

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** The tab strip of the test-detail table. */
class CustomTabLayout_Stolzl(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs)
