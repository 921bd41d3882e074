package com.valmerix.activity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.valmerix.util.LocaleHelper

/** The screens' base: each shows in the language the user picked. */
open class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }
}
