package androidx.lifecycle

import com.valmerix.activity.PlansPurchaseFragment

/** A task posted for later; kind 1 opens the plans sheet of a PlansPurchaseFragment. */
class a(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        (target as PlansPurchaseFragment).showPlansDialog()
    }
}
