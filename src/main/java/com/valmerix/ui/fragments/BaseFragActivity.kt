package com.valmerix.ui.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valmerix.activity.BaseActivity
import com.valmerix.fragment.AnalysisFragment
import com.valmerix.viewmodels.MyActivityViewModel

/** The screen that hosts the My Analysis pages: the analysis, with the data it loads for them. */
class BaseFragActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, AnalysisFragment()).commit()
        }
        ViewModelProvider(this).get(MyActivityViewModel::class.java).fetchAnalysis(this)
    }
}
