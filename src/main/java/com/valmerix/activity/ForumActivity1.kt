package com.valmerix.activity

import androidx.appcompat.app.AppCompatActivity
import com.valmerix.databinding.ActivityForumBinding

/** The screen that the class chat's share sheet opens (extra classId); its content is not in this project yet. */
class ForumActivity1 : AppCompatActivity() {
    lateinit var binding: ActivityForumBinding

    /** Listens to the forum list's rows for this screen. */
    class AdapterListener(val activity: ForumActivity1)
}
