/*
 * Handles MediaPlayer errors for ContentDisplayActivity by hiding its progress bar and logging the
 * what and extra codes under the activity's tag.
 */
package com.valmerix.activity

import android.media.MediaPlayer
import android.util.Log
import android.view.View

class VideoErrorListener(
    @JvmField val activity: ContentDisplayActivity,
) : MediaPlayer.OnErrorListener {

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        activity.binding.progressBar.visibility = View.GONE
        Log.e(activity.tag, "OnError $what")
        Log.e(activity.tag, "OnError $extra")
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true
    }
}
