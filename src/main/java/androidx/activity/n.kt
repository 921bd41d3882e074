/*
 * Wraps the held activity's reportFullyDrawn call as a no-argument function.
 */
package androidx.activity

class n(val activity: ComponentActivity) : () -> Unit {
    override fun invoke() {
        activity.reportFullyDrawn()
    }
}
