package com.valmerix.activity

/** The request to verify the user's mail before followers can be listed. */
class VerifyQBMailRequestActivity : BaseActivity()
