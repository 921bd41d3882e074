/*
 * Predicate with two modes. Kind 0 delegates to a wrapped function. Any other kind matches a
 * WeakReference whose referent is the target view.
 */
package com.valmerix.activity

import android.view.View
import java.lang.ref.WeakReference
import java.util.function.Predicate

@Suppress("UNCHECKED_CAST")
class ViewPredicate(
    private val target: Any,
    private val kind: Int,
) : Predicate<Any?> {

    override fun test(t: Any?): Boolean {
        if (kind == 0) {
            return (target as ((Any?) -> Boolean))(t)
        }
        // A cleared reference returns null, which never equals the view, so it yields false.
        return (t as WeakReference<*>).get() == (target as View)
    }
}
