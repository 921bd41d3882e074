/*
 * Suspending helper that only calls getUserTypeCode on the given plans fragment.
 */
package com.valmerix.activity

internal suspend fun GiftCodeAppliedContinuation(omniLifecycleOwner: PlansPurchaseFragment) {
    omniLifecycleOwner.getUserTypeCode()
}
