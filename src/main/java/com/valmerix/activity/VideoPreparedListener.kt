/*
 * Starts a content video once the media player is prepared. Unless the activity is finishing or
 * destroyed, it hides the loading and thumbnail views, starts playback, shows the handler's
 * controller and begins the feedback countdown.
 */
package com.valmerix.activity

import android.media.MediaPlayer
import android.util.Log
import android.view.View

class VideoPreparedListener(
    private val activity: ContentDisplayActivity,
    private val dialogHolder: ContentDisplayActivity.VideoHandler,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        val a1 = activity
        val b = dialogHolder
        if (a1.isFinishing || a1.isDestroyed) {
            return
        }
        a1.binding.loadingView.visibility = View.GONE
        a1.binding.thumbnailView.visibility = View.GONE
        Log.e(a1.tag, "OnPrepared")
        a1.binding.videoView.start()
        b.controller.show()
        a1.showFeedbackCountDown(a1.mContVModel.contentDetails.value)
    }
}
