/*
 * Animates a ProgressBar from zero toward targetProgress by setting its progress on every frame to
 * a linear blend of start and target.
 */
package com.valmerix.animations

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressAnimation(val progressBar: ProgressBar, val targetProgress: Float):Animation() {

    val startProgress = 0f



    public override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        super.applyTransformation(interpolatedTime, transformation)
        // With targetProgress 80 at interpolatedTime 0.5, value is 40.0; toInt truncates any
        // fraction.
        val value = startProgress + (targetProgress-startProgress)*interpolatedTime
        progressBar.progress = value.toInt()
    }
}
