package com.valmerix.fragment

import androidx.fragment.app.Fragment

/** The recent discussions tab; a retry loads its discussions again from a page. */
class RecentDiscussionFragment : Fragment() {
    var page = 0

    fun loadDiscussions(page: Int) {
        this.page = page
    }
}
