package com.valmerix.activity

import android.os.Bundle

/** The badges screen: the streak badges (3x, 5x, 7x) and the tests and docs counts it is handed. */
class BadgesActivity : BaseActivity() {
    var streak3x = 0
    var streak5x = 0
    var streak7x = 0
    var totalTests = 0
    var totalDocs = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val counts = intent.getBundleExtra("dd") ?: Bundle()
        streak3x = counts.getInt("3x")
        streak5x = counts.getInt("5x")
        streak7x = counts.getInt("7x")
        totalTests = counts.getInt("totalTests")
        totalDocs = counts.getInt("totalDocs")
    }
}
