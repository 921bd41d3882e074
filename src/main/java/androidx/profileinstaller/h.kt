/*
 * Runnable whose a_4 picks one of nine tasks, while b_4 and c hold that task's two arguments, cast
 * to the expected types only when run() executes. The tasks include scheduling a profile write,
 * calling verifyPayment, fetching user info, and filling a web view or a total label. Others hand
 * work to Facebook app-event, Firebase Messaging and Clarity lifecycle code. A wrong argument type
 * for the chosen code fails with ClassCastException at run() time, not at construction.
 */
package androidx.profileinstaller

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valmerix.Course.SubCourseActivity
import com.valmerix.PaymentCardsActivity
import com.valmerix.activity.FiloActivityWebView
import com.valmerix.datamodels.LoginInfo
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Random
import kotlin.jvm.internal.Ref

class h(
    @JvmField val a_4: Int,
    @JvmField val b_4: Any?,
    @JvmField val c: Any?
) : Runnable {

    override fun run() {
        // [a_4] selects which of the merged tasks this runnable performs.
        when (a_4) {
            0 -> {
                // From API 28 the main-looper handler is an asynchronous one (Handler.createAsync).
                // Older versions use a plain Handler.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    Handler.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Five seconds plus a random extra of up to one second.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(i(c as Context, 0), (nextInt + 5000).toLong())
            }
            1 -> {
                val subCourseActivity = b_4 as SubCourseActivity
                val paymentFinalAmount = c as Ref.ObjectRef<*>

                val purchaseId = subCourseActivity.purchaseId
                paymentFinalAmount.element.toString()
                subCourseActivity.verifyPayment(purchaseId)
            }
            2 -> {
                val paymentCardsActivity = b_4 as PaymentCardsActivity
                val loginInfo = c as LoginInfo
                PaymentCardsActivity.fetchUserInfo(paymentCardsActivity, true, true)
            }
            3 -> {
                // The partner token is concatenated directly into the query of the page address
                // loaded into the web view; webView!! throws if the activity has no web view yet.
                val partnerToken = b_4 as String
                val filoActivity = c as FiloActivityWebView
                filoActivity.webView!!.loadUrl("https://staging.partner.example/sdk/app?partnerToken=" + partnerToken + "&partnerId=YOUR_PARTNER_ID&questionText=")
            }
            4 -> {
                val selectPlanFragment = b_4 as SelectPlanFragment
                val textView = c as TextView
                // totalAmount is truncated by toInt and placed right after currency with no space,
                // so currency "$" and 499.99 give "Total: $499".
                val totalText = "Total: " + selectPlanFragment.currency + selectPlanFragment.totalAmount.toInt()
                textView.setText(totalText)
            }
            5 -> {
                val view = b_4 as View
                val observer = c as com.facebook.appevents.aam.e
                // Each Facebook block runs only when crashshield.a.b returns false for the guarded
                // class, and any Throwable is passed to crashshield.a.a instead of escaping run().
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.aam.e::class.java)) {
                    try {
                        // Only EditText views reach observer.b; other views are ignored.
                        if (view is EditText) {
                            observer.b(view)
                        }
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(th, com.facebook.appevents.aam.e::class.java)
                    }
                }
            }
            6 -> {
                val applicationId = b_4 as String
                val event = c as com.facebook.appevents.d
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.ondeviceprocessing.b::class.java)) {
                    try {
                        // The single event is wrapped in a one-element list and sent under
                        // CUSTOM_APP_EVENTS with the application id; the inner guard on class d is
                        // checked separately from the outer guard on class b.
                        val events = listOf(event)
                        if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.ondeviceprocessing.d::class.java)) {
                            try {
                                com.facebook.appevents.ondeviceprocessing.d.b(
                                    com.facebook.appevents.ondeviceprocessing.d.a.CUSTOM_APP_EVENTS,
                                    applicationId,
                                    events
                                )
                            } catch (th2: Throwable) {
                                com.facebook.internal.instrument.crashshield.a.a(th2, com.facebook.appevents.ondeviceprocessing.d::class.java)
                            }
                        }
                    } catch (th3: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(th3, com.facebook.appevents.ondeviceprocessing.b::class.java)
                    }
                }
            }
            7 -> FirebaseMessaging.a(b_4 as FirebaseMessaging, c as TaskCompletionSource<String>)
            else -> {
                val lifecycleCallbacks = b_4 as com.microsoft.clarity.g.c
                val lastResumedActivity = c as Activity
                lifecycleCallbacks.onActivityResumed(lastResumedActivity)
            }
        }
    }
}
