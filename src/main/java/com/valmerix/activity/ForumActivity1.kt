package com.valmerix.activity

import androidx.appcompat.app.AppCompatActivity

/** The screen that the class chat's share sheet opens (extra classId); its content is not in this project yet. */
class ForumActivity1 : AppCompatActivity()
