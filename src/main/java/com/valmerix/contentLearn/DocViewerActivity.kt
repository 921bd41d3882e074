package com.valmerix.contentLearn

import com.valmerix.activity.BaseActivity

/** The document viewer; the bottom sheets over it close by the shared listeners. */
class DocViewerActivity : BaseActivity() {
    companion object {
        const val REQUEST_CODE = 8753
    }
}
