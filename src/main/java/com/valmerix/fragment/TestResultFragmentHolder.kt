package com.valmerix.fragment

/** Holds the test result's score page whose practice dialog a click closes (ViewActionClickListener kind 8). */
class TestResultFragmentHolder(@JvmField val fragment: QuizScoreFragment)
