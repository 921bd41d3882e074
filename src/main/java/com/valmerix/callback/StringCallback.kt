package com.valmerix.callback

/** An invite link has come back, as text. */
interface StringCallback {
    fun onInviteLinkReceived(string: String?)
}
