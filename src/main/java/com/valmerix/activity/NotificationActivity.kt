package com.valmerix.activity

/** The notifications list; its header's click is handed to it (CourseScreenClickListener 4). */
class NotificationActivity : BaseActivity() {
    /** The callers show nothing of what the click does beyond reaching the screen. */
    fun handleClick() {
    }
}
