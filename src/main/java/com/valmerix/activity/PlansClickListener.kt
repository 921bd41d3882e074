/*
 * Click listener for the plans fragment. Kind 0 plays the depth animation on the frame container
 * and posts a follow-up runnable 100 ms later. Any other kind hides the message text and expands
 * the plan list.
 */
package com.valmerix.activity

import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import com.valmerix.R

class PlansClickListener(
    private val fragment: PlansPurchaseFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            val f = fragment
            val zoom = AnimationUtils.loadAnimation(f.context, R.anim.anim_depth_effect)
            f.requireBinding().frameContainer.startAnimation(zoom)
            Handler().postDelayed(androidx.lifecycle.a(f, 1), 100L)
        } else {
            val f = fragment
            try {
                f.requireBinding().messageText.visibility = View.GONE
                // Setting itemLimit to the full list size lets the adapter show every plan. A null
                // adapter throws here, and the catch prints that error.
                f.planAdapter!!.itemLimit = f.planList.size
                f.planAdapter!!.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
