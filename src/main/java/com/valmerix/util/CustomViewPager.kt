package com.valmerix.util

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The class leaderboard's pager. */
class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
