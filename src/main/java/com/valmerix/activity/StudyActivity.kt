package com.valmerix.activity

/** The study screen; minimal host (ClickHandler 4 closes it). */
class StudyActivity : BaseActivity()
