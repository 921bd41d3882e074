package com.valmerix.fragment

import androidx.fragment.app.Fragment

/** The signed-in user's profile tab; refresh reloads it for a user. */
class MyProfileFragment : Fragment() {
    var profileUserId: String? = null

    fun refresh(userId: String?) {
        profileUserId = userId
    }
}
