package com.valmerix.activity

/** The page that explains how a streak is counted. */
class StreakInfoActivity : BaseActivity()
