/*
 * Runs one of two deferred actions, picked by which constructor built the instance. The first
 * constructor routes an output to the callback registered under the key stored for a request
 * index, or buffers the output when no callback is present. The second sets an activity's loader
 * caption from a list entry at a given index.
 */
package androidx.activity

import com.valmerix.contentLearn.DocViewerActivity
import java.util.ArrayList

class l : Runnable {
    val type: Int
    val target: Any
    val index: Int
    val argument: Any?
    constructor(c: ComponentActivity.g, b: Int, d: androidx.activity.result.contract.a.a_2<*>) {
        type = 0
        this.target = c
        this.index = b
        this.argument = d
    }

    constructor(c: DocViewerActivity, d: kotlin.jvm.internal.A<*>, b: Int) {
        type = 1
        this.target = c
        this.argument = d
        this.index = b
    }

    override fun run() {
        val b = index
        val d = argument
        val c = target
        when (type) {
            0 -> {
                c as ComponentActivity.g
                d as androidx.activity.result.contract.a.a_2<*>

                val i = b
                val output = d.a
                val key = c.a_4[i]
                // An index with no stored key is ignored, and the output is dropped.
                if (key != null) {
                    val entry = c.e[key]
                    val callback = entry?.a
                    // With no callback, the key is removed from g and the output is kept in f_3
                    // under that key. With a callback, it is invoked only if the key was still
                    // present in d_3, so repeated runs for one key deliver to it once.
                    if (callback == null) {
                        c.g.remove(key)
                        c.f_3[key] = output
                    } else {
                        if (c.d_3.remove(key)) {
                            callback.c(output)
                        }
                    }
                }
            }
            else -> {
                val activity = c as DocViewerActivity
                val loaderTextList = d as kotlin.jvm.internal.A<*>
                val binding = activity.docBinding()
                // b must be a valid index into the list, or the lookup throws
                // IndexOutOfBoundsException.
                binding.loaderTextView.setText((loaderTextList.a as ArrayList<*>)[b] as CharSequence?)
            }
        }
    }

}
