package com.valmerix.activity

/** The frequently asked questions. */
class FAQActivity : BaseActivity()
