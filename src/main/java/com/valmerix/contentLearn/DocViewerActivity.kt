package com.valmerix.contentLearn

import com.valmerix.activity.BaseActivity

/** The document viewer; the bottom sheets over it close by the shared listeners. */
class DocViewerActivity : BaseActivity() {
    var binding: com.valmerix.databinding.PdfViewerBinding? = null
    /** Where the document was read up to, in pixels from its top. */
    var scrollPosition = 0
    val logTag = "DocViewerActivity"
    /** The document's header, which its toggle (MultiClickListener kind 6) moves between start and end. */
    var motionLayout: androidx.constraintlayout.motion.widget.MotionLayout? = null

    companion object {
        const val REQUEST_CODE = 8753
    }
}
