package com.valmerix.activity

/** The recommended tests; its offline link opens the offline content (ClickDispatcher 5). */
class RecommendedTestActivity : BaseActivity()
