package com.valmerix.activity

/** The content saved on the device for reading offline. */
class OfflineContentActivity : BaseActivity()
