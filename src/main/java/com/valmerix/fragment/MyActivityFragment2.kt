package com.valmerix.fragment

import androidx.fragment.app.Fragment

/** The user's activity tab: a test's sheet there opens the test's result (ClickActionListener kind 2). */
class MyActivityFragment2 : Fragment()
