package com.valmerix.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.databinding.CourseSubBinding

/** A sub course's page; minimal host for its header click. */
class CourseSubFragment : Fragment() {
    /** Whether the header's details are open. */
    var isHeaderOpen = false
    lateinit var binding: CourseSubBinding

    fun onHeaderClick() {
        isHeaderOpen = !isHeaderOpen
    }

    /** The share sheet, the link shared and how it is shared (1: the plain share). */
    lateinit var shareDialog: BottomSheetDialog
    var shareLink: String? = null
    private var shareType = 0

    fun setShareType(type: Int) {
        shareType = type
    }

    /** Makes the course's link (the app's store page); with share set, shares it at once. */
    fun generateShareLink(type: Int, source: Int, share: Boolean) {
        shareLink = "https://play.google.com/store/apps/details?id=" + requireContext().packageName
        if (share) shareCourse(type, shareLink)
    }

    /** Opens the system share sheet with the link. */
    fun shareCourse(type: Int, link: String?) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(intent, null))
    }

    /** Hands the header's click to the fragment. */
    class HeaderCallback(val outerFragment: CourseSubFragment)
}
