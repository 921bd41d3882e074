package com.valmerix.constant

/** Flags shared by the app's screens while it runs. */
object AppFlags {
    /** Whether the pricing sheet is open. */
    @JvmField
    var pricingFlag = false
}
