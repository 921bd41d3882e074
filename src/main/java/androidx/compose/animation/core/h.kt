/*
 * One class plays several roles chosen by kind, and it reinterprets holder and payload for each
 * role. Kind 0 pairs an animation end reason with an end state and prints them in toString. Kind 1
 * and the other kinds act as payment validation listeners for a SubCourseActivity__ or an
 * UnAttemptedTestActivity holder and submit the JSON payload on success. The selector constructor
 * sets kind 4, and main then uses its holder and selector to open a connection.
 */
package androidx.compose.animation.core

import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.valmerix.activity.SubCourseActivity__
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.razorpay.ValidationListener

import java.io.Serializable
import java.net.SocketAddress
import java.util.HashMap

import org.json.JSONObject

class h : ValidationListener {

    /**
     * Selects the branch in toString and in the validation callbacks; in those callbacks, any kind
     * other than 1 takes the UnAttemptedTestActivity path.
     */
    @JvmField
    val kind: Int
    @JvmField
    val holder: Any
    @JvmField
    val payload: Any

    private constructor(kind: Int, holder: Any, payload: Any) {
        this.kind = kind
        this.holder = holder
        this.payload = payload
    }

    /**
     * The activity becomes holder and the JSONObject becomes payload.
     */
    constructor(activity: AppCompatActivity, obj: JSONObject, kind: Int) : this(kind, activity, obj)

    /**
     * The order is swapped here: serializable is stored as holder and value as payload.
     */
    constructor(value: Any, serializable: Serializable, kind: Int) : this(kind, serializable, value)

    /**
     * holder becomes the kotlinx.coroutines.sync.h built from permits and 0, and the selector
     * becomes payload.
     */
    constructor(selector: io.ktor.network.selector.j, permits: Int) : this(4, kotlinx.coroutines.sync.h(permits, 0), selector) {
        kotlinx.coroutines.sync.j.a
    }

    /**
     * determineBackoff is stored as payload and slideInVerticallyComposeAnimation as holder, and
     * toString prints them as endState and endReason.
     */
    constructor(determineBackoff: l, slideInVerticallyComposeAnimation: g) : this(
        0,
        slideInVerticallyComposeAnimation,
        determineBackoff
    )

    override fun toString(): String {
        return when (kind) {
            0 -> "AnimationResult(endReason=${holder as g}, endState=${payload as l})"
            else -> super.toString()
        }
    }

    /**
     * Kind 1 shows progressView and submits payload through the activity's razorpay, while other
     * kinds also show the progress dialog first; a throw hides progressView and is logged, and the
     * second path also dismisses a showing dialog.
     */
    override fun onValidationSuccess() {
        when (kind) {
            1 -> {
                try {
                    (holder as SubCourseActivity__).progressView.setVisibility(View.VISIBLE)
                    (holder as SubCourseActivity__).razorpay.submit(payload as JSONObject, (holder as SubCourseActivity__))
                } catch (e: Exception) {
                    (holder as SubCourseActivity__).progressView.setVisibility(View.GONE)
                    Log.e("com.example", "Exception: ", e)
                }
            }

            else -> {
                try {
                    (holder as UnAttemptedTestActivity).progressView.setVisibility(View.VISIBLE)
                    ProgressDialogHelper.show(holder as UnAttemptedTestActivity)
                    (holder as UnAttemptedTestActivity).razorpay.submit(payload as JSONObject, (holder as UnAttemptedTestActivity))
                } catch (e: Exception) {
                    (holder as UnAttemptedTestActivity).progressView.setVisibility(View.GONE)
                    if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss()
                    Log.e("com.example", "Exception: ", e)
                }
            }
        }
    }

    /**
     * Both branches hide progressView, dismiss a showing dialog only if the activity is neither
     * finishing nor destroyed, and log and toast the field and description; kind 1 uses the
     * activity's context for the toast.
     */
    override fun onValidationError(hashMap: Map<*, *>) {
        when (kind) {
            1 -> {
                (holder as SubCourseActivity__).progressView.setVisibility(View.GONE)
                if (!(holder as SubCourseActivity__).isFinishing() && !(holder as SubCourseActivity__).isDestroyed()) {
                    if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss()
                }
                androidx.appcompat.widget.N.m(
                    StringBuilder("Validation failed: ").append(hashMap["field"] as String?).append(" "),
                    hashMap["description"] as String?,
                    "com.example"
                )
                Toast.makeText(
                    (holder as SubCourseActivity__).context,
                    "Validation: " + (hashMap["field"] as String?) + " " + (hashMap["description"] as String?),
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                (holder as UnAttemptedTestActivity).progressView.setVisibility(View.GONE)
                if (!(holder as UnAttemptedTestActivity).isFinishing() && !(holder as UnAttemptedTestActivity).isDestroyed()) {
                    if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss()
                }
                Log.d(
                    "com.example",
                    "Validation failed: " + (hashMap["field"] as String?) + " " + (hashMap["description"] as String?)
                )
                Toast.makeText(
                    (holder as UnAttemptedTestActivity),
                    "Validation: " + (hashMap["field"] as String?) + " " + (hashMap["description"] as String?),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    suspend fun main(
        address: SocketAddress,
        configure: io.ktor.client.engine.cio.f.b.a
    ): io.ktor.network.sockets.m {
        // The holder must be the object built by the selector constructor; a holder from any other
        // constructor fails this cast.
        val semaphore = holder as kotlinx.coroutines.sync.h
        semaphore.b()
        // The permit is released here only when connecting fails.
        try {
            val selector = payload as io.ktor.network.selector.j
            // Each stage copies the previous map into a fresh HashMap, so the option objects do
            // not share a map; the defaults run first and configure runs last, so its settings are
            // applied after the defaults.
            val baseOptions: io.ktor.network.sockets.o = io.ktor.network.sockets.o.a(HashMap())
            val defaults = io.ktor.network.sockets.d.a
            val peerOptions = baseOptions.a()
            defaults.invoke(peerOptions)
            val socketMap = HashMap(peerOptions.a)
            val socketOptions = io.ktor.network.sockets.o.b(socketMap)
            peerOptions.b(peerOptions)
            val tcpMap = HashMap(socketMap)
            val tcpOptions = io.ktor.network.sockets.o.b(tcpMap)
            socketOptions.b(socketOptions)
            val clientOptions = io.ktor.network.sockets.o.c(HashMap(tcpMap))
            tcpOptions.b(tcpOptions)
            configure.invoke(clientOptions)
            // The result of i.a is cast to m; a different type throws ClassCastException, which
            // the catch below also handles.
            return io.ktor.network.sockets.i.a(selector, address, clientOptions) as io.ktor.network.sockets.m
        } catch (e: Throwable) {
            // The exception is rethrown unchanged after the release, so the caller sees the
            // original error.
            semaphore.release()
            throw e
        }
    }
}
