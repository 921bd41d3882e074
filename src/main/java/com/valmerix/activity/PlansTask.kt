/*
 * Runnable for the plans fragment. Kind 0 reloads plans for the current course and bundle; any
 * other kind scrolls to the summary.
 */
package com.valmerix.activity

class PlansTask(
    private val fragment: PlansPurchaseFragment,
    private val kind: Int,
) : Runnable {

    override fun run() {
        if (kind == 0) {
            fragment.loadPlans(
                fragment.getViewModel().courseId,
                fragment.bundleId.toString(),
                "true",
                false,
            )
        } else {
            val binding = fragment.requireBinding()
            // The scroll target is 40 px below the summary container's top. For example, a top of
            // 600 scrolls to 640.
            val top = fragment.requireBinding().summaryContainer.top + 40
            binding.contentScroll.smoothScrollTo(0, top)
        }
    }
}
