package com.valmerix.activity

/** The search screen, opened from the Ask-AI answer's "attempt a test". */
class SearchActivity : BaseActivity()
