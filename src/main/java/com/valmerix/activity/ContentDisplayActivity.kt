package com.valmerix.activity

import android.view.View

/** Shows one piece of course content; minimal host, issue 11 fills it in. */
class ContentDisplayActivity : BaseActivity() {
    companion object {
        /** A tap on the content view: while the screen shows, the tapped view takes the focus. */
        @JvmStatic
        fun onContentViewClick(activity: ContentDisplayActivity, view: View?) {
            if (!activity.isFinishing) {
                view?.requestFocus()
            }
        }
    }
}
