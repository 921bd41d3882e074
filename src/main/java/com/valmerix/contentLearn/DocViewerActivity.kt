package com.valmerix.contentLearn

import com.valmerix.activity.BaseActivity

/** The document viewer; the bottom sheets over it close by the shared listeners. */
class DocViewerActivity : BaseActivity() {
    var binding: com.valmerix.databinding.PdfViewerBinding? = null
    /** Where the document was read up to, in pixels from its top. */
    var scrollPosition = 0

    companion object {
        const val REQUEST_CODE = 8753
    }
}
