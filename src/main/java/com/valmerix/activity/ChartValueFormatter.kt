package com.valmerix.activity

import com.valmerix.fragment.AnalysisFragment

/** A chart slice's count as a whole number (mode 1), or with one decimal place otherwise. */
class ChartValueFormatter(val fragment: AnalysisFragment, val mode: Int) : com.github.mikephil.charting.formatter.e() {
    override fun getFormattedValue(value: Float): String =
        if (mode == 1) fragment.integerFormat.format(value) else fragment.decimalFormat.format(value)
}
