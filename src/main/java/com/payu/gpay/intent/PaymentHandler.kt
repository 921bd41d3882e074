package com.payu.gpay.intent

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.AsyncTask
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.j
import androidx.emoji2.text.f
import androidx.emoji2.viewsintegration.g

import com.bumptech.glide.load.engine.t
import com.bumptech.glide.load.h
import com.bumptech.glide.load.k
import com.valmerix.PaymentCardsActivity
import com.valmerix.activity.GroupChatActivity
import com.valmerix.adapter.ClassPagerAdapter
import com.valmerix.callback.ItemDismissListener
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.PaymentCardFormBinding
import com.valmerix.util.CustomTabLayout
import com.valmerix.util.PaymentApiUtility
import com.payu.gpay.GpayVerifyConfig
import com.payu.gpay.utils.GpayDialogUtils
import com.payu.gpay.utils.GpayLogUtils
import com.payu.gpay.utils.GpaySdk
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData
import com.payu.socketverification.core.PayUNetworkAsyncTask
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface
import com.razorpay.ValidationListener

import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReadWriteLock

import org.json.JSONException
import org.json.JSONObject

/**
 * Multi-purpose handler; [kind] selects which role [host] and [delegate] play.
 */
internal class PaymentHandler(
    private val kind: Int,
    private var host: Any?,
    private var delegate: Any?
) : PayuNetworkAsyncTaskInterface,
    k<Any?>,
    ValidationListener, ItemDismissListener, kotlin.properties.c<Any, Any?> {

    /**
     * Rewraps the drawable's bitmap together with host and passes the result to delegate's d. A
     * resource that is not a BitmapDrawable throws ClassCastException.
     */
    override fun d(resource: Any?, file: File?, options: h?): Boolean {
        val drawableResource = resource as t<*>
        val wrapped = com.bumptech.glide.load.resource.bitmap.d(
            (drawableResource.get() as BitmapDrawable).bitmap,
            (host as com.bumptech.glide.load.engine.bitmap_recycle.c)
        )
        return (delegate as k<Any?>).d(wrapped, file, options)
    }

    override fun e(options: h?): com.bumptech.glide.load.c {
        return (delegate as k<Any?>).e(options)
    }

    /**
     * Wrapping is idempotent. A NumberKeyListener or an already wrapped listener comes back
     * unchanged, and null stays null.
     */
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        return if (keyListener is NumberKeyListener) {
            keyListener
        } else {
            (delegate as androidx.emoji2.viewsintegration.a).a_4.javaClass
            if (keyListener is androidx.emoji2.viewsintegration.e) {
                keyListener
            } else {
                if (keyListener == null) null
                else if (keyListener is NumberKeyListener) keyListener
                else androidx.emoji2.viewsintegration.e(keyListener)
            }
        }
    }

    fun applyEmojiAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val context = (host as EditText).context
        // Emoji support stays enabled unless the attribute is present and false. The array is
        // recycled even if reading it throws.
        val array = context.obtainStyledAttributes(attrs, j.AppCompatTextView, defStyleAttr, 0)
        var emojiCompatEnabled = true
        try {
            if (array.hasValue(j.AppCompatTextView_emojiCompatEnabled)) {
                emojiCompatEnabled = array.getBoolean(j.AppCompatTextView_emojiCompatEnabled, true)
            }
        } finally {
            array.recycle()
        }
        setEmojiEnabled(emojiCompatEnabled)
    }

    /**
     * Property reads and writes go to host, so delegate is unused in this role.
     */
    override operator fun getValue(thisRef: Any, property: kotlin.reflect.k<*>): Any? = host

    /**
     * A null connection yields null. An already wrapped connection is returned as is, so it is
     * never wrapped twice.
     */
    fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): androidx.emoji2.viewsintegration.c? {
        val outer = delegate as androidx.emoji2.viewsintegration.a
        if (inputConnection == null) {
            outer.javaClass
            return null
        }
        val inner = outer.a_4
        inner.javaClass
        if (inputConnection is androidx.emoji2.viewsintegration.c) return inputConnection
        return androidx.emoji2.viewsintegration.c(inner.a, inputConnection, editorInfo)
    }

    fun putCachedList(firstClass: Class<*>?, secondClass: Class<*>?, thirdClass: Class<*>?, list: List<*>?) {
        // Locks on the map itself. It exists only when the kind-3 constructor built it; otherwise
        // the cast fails.
        synchronized(delegate as androidx.collection.a<Any?, Any?>) {
            (delegate as androidx.collection.a<Any?, Any?>).put(
                com.bumptech.glide.util.k(firstClass, secondClass, thirdClass),
                list
            )
        }
    }

    fun setEmojiEnabled(enabled: Boolean) {
        val outer = delegate as androidx.emoji2.viewsintegration.a
        val helper = outer.a_4.b_4
        // Does nothing unless the flag actually changes.
        if (helper.d != enabled) {
            // Unregisters the pending init callback under the instance's write lock before the
            // flag flips, so the callback set is never changed during a concurrent read.
            if (helper.c != null) {
                val emojiCompat = f.a()
                val initCallback = helper.c
                emojiCompat.javaClass
                androidx.appcompat.content.res.a.y(initCallback, "initCallback cannot be null")
                val initLock = emojiCompat.a_4
                (initLock as ReadWriteLock).writeLock().lock()
                try {
                    emojiCompat.b.remove(initCallback)
                } finally {
                    (initLock as ReadWriteLock).writeLock().unlock()
                }
            }
            helper.d = enabled
            if (enabled) {
                // Enabling starts a load at once rather than waiting for the next use.
                val loadStrategy = f.a().b()
                g.a(helper.a, loadStrategy)
            }
        }
    }

    operator fun setValue(thisRef: Any, property: kotlin.reflect.k<*>, value: Any?) {
        host = value
    }

    override fun onPayuNetworkAsyncTaskResponse(response: String?, pnatTag: String) {
        pnatTag.javaClass
        // Only the VERIFY tag drives payment callbacks. updateGpayStatus responses are only
        // logged.
        if (pnatTag == "VERIFY") {
            @Suppress("UNCHECKED_CAST")
            val weakActivity = host as WeakReference<Activity?>?
            if (weakActivity != null && weakActivity.get() != null &&
                !(weakActivity.get()!!.isFinishing) && !(weakActivity.get()!!.isDestroyed)) {
                GpayDialogUtils.dismissDialog(weakActivity.get()!!)
            }
            var status: String
            if (!TextUtils.isEmpty(response)) {
                // The verify response arrives Base64-encoded.
                var responseString: String? = null
                try {
                    // Invalid Base64 leaves responseString null, which reports failure.
                    responseString = String(Base64.decode(response, Base64.DEFAULT))
                } catch (e: IllegalArgumentException) {
                }
                if (responseString != null) {
                    GpayLogUtils.log(responseString)
                }
                status = if (!responseString.isNullOrEmpty()) {
                    try {
                        val jsonObject = JSONObject(responseString)
                        if (jsonObject.has("result")) {
                            val result = jsonObject.getJSONObject("result")
                            if (result.has("Status".lowercase())) {
                                // Reads result.status. Only the value "failure", in any case,
                                // reaches onPaymentFailure; every other status, including a
                                // missing one, goes to onPaymentSuccess.
                                result.getString("Status".lowercase())
                            } else {
                                STATUS_FAILURE
                            }
                        } else {
                            STATUS_FAILURE
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // Malformed JSON is treated as failure.
                        STATUS_FAILURE
                    }
                } else {
                    STATUS_FAILURE
                }
                if (status.equals(STATUS_FAILURE, ignoreCase = true)) {
                    GpayLogUtils.log("Status Failure PaymentHandler gpaysdk ")
                    val payUGPayCallback = GpaySdk.SINGLETON.getPayUGPayCallback()
                    payUGPayCallback?.onPaymentFailure(responseString, null)
                } else {
                    val payUGPayCallback = GpaySdk.SINGLETON.getPayUGPayCallback()
                    payUGPayCallback?.onPaymentSuccess(responseString, null)
                }
            } else {
                GpayLogUtils.log("Status Failure else PaymentHandler gpaysdk ")
                val payUGPayCallback = GpaySdk.SINGLETON.getPayUGPayCallback()
                payUGPayCallback?.onPaymentFailure(null, null)
            }
            @Suppress("UNCHECKED_CAST")
            val activityRef = host as WeakReference<Activity?>?
            if (activityRef != null && activityRef.get() != null &&
                !(activityRef.get()!!.isFinishing) && !(activityRef.get()!!.isDestroyed)) {
                // The activity is finished after the callback whatever the outcome.
                activityRef.get()!!.finish()
            }
        } else if (pnatTag == "updateGpayStatus") {
            GpayLogUtils.log(response)
        }
    }

    /**
     * Kind 7, with the same value used as both host and delegate.
     */
    constructor(initialValue: Any?) : this(7, initialValue, initialValue)

    override fun onValidationError(error: Map<String?, String?>) {
        // For kind 4, host is the PaymentCardsActivity. Any other kind expects delegate to be a
        // PaymentApiUtility.
        when (kind) {
            4 -> {
                val cardsActivity = host as PaymentCardsActivity
                (cardsActivity.binding.cardForm as PaymentCardFormBinding).rootLayout.visibility = View.GONE
                (cardsActivity.binding.webView as WebView).visibility = View.GONE
                cardsActivity.handleFailure("Transaction Failed")
                if (!cardsActivity.isFinishing && !cardsActivity.isDestroyed) {
                    if (ProgressDialogHelper.isShowing()) {
                        ProgressDialogHelper.dismiss()
                    }
                }
                Toast.makeText(cardsActivity, "Validation: " + error["field"] + " " + error["description"], Toast.LENGTH_SHORT).show()
            }
            else -> {
                error.toString()
                val apiUtility = delegate as PaymentApiUtility
                Toast.makeText(apiUtility.activity, "" + error["description"], Toast.LENGTH_LONG).show()
                if (!apiUtility.activity.isFinishing && !apiUtility.activity.isDestroyed) {
                    if (ProgressDialogHelper.isShowing()) {
                        ProgressDialogHelper.dismiss()
                    }
                }
                androidx.activity.result.d.n(
                    StringBuilder("Validation failed: ").append(error["field"]).append(" "),
                    error["description"],
                    "com.example"
                )
            }
        }
    }

    override fun onValidationSuccess() {
        when (kind) {
            // For kind 4 the payload is in delegate; for other kinds it is in host.
            4 -> {
                val cardsActivity = host as PaymentCardsActivity
                try {
                    (cardsActivity.binding.webView as WebView).visibility = View.VISIBLE
                    ProgressDialogHelper.show(cardsActivity)
                    cardsActivity.razorpay!!.submit(delegate as JSONObject, cardsActivity)
                    (cardsActivity.binding.cardForm as PaymentCardFormBinding).rootLayout.visibility = View.GONE
                } catch (e: Exception) {
                    // A failed submit dismisses the progress dialog and hides both the form and
                    // the web view.
                    ProgressDialogHelper.dismiss()
                    (cardsActivity.binding.cardForm as PaymentCardFormBinding).rootLayout.visibility = View.GONE
                    (cardsActivity.binding.webView as WebView).visibility = View.GONE
                }
            }
            else -> {
                val apiUtility = delegate as PaymentApiUtility
                ProgressDialogHelper.show(apiUtility.activity)
                try {
                    // The attempt is tracked as true before submitting, and again as false if
                    // submit throws.
                    apiUtility.statusTracker.track(apiUtility.eventName, apiUtility.eventDetails, true)
                    apiUtility.razorpay.submit(host as JSONObject, apiUtility)
                } catch (e: Exception) {
                    e.message
                    apiUtility.statusTracker.track(apiUtility.eventName, apiUtility.eventDetails, false)
                }
            }
        }
    }

    override fun onItemDismissed() {
        val adapter = host as ClassPagerAdapter
        val listSize = adapter.items.size
        // The first item and its title are removed together so the two lists stay index-aligned.
        // An empty list skips removal, but the tabs are still hidden and the adapter refreshed.
        if (listSize > 0) {
            adapter.items.removeAt(0)
            adapter.titles.removeAt(0)
        }
        ((delegate as GroupChatActivity).binding.tabLayout as CustomTabLayout).visibility = View.GONE
        adapter.refresh()
    }

    /**
     * Kind 1: host is the EditText and delegate is the helper built from it.
     */
    constructor(input: EditText) : this(1, input, androidx.emoji2.viewsintegration.a(input))

    // Takes the delegate before the host; the flag only tells this overload apart.
    constructor(kind: Int, delegate: Any?, host: Any?, delegateFirst: Boolean) : this(kind, host, delegate)

    /**
     * Only kind 3 gets the AtomicReference and the map. Every other kind leaves host and delegate
     * null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            3 -> {
                host = AtomicReference<Any?>()
                delegate = androidx.collection.a<Any?, Any?>()
            }
        }
    }

    /**
     * Starts for result with request code 103, and only when some activity resolves the intent.
     * The error callback fires only when host holds no activity.
     */
    fun launchGpayApp(intent: Intent, uriBuilder: StringBuilder) {
        intent.data = Uri.parse(java.lang.String.valueOf(uriBuilder))
        @Suppress("UNCHECKED_CAST")
        val weakActivity = host as WeakReference<Activity?>?
        if (weakActivity != null && weakActivity.get() != null) {
            intent.resolveActivity((host as WeakReference<Activity>).get()!!.packageManager)
                ?.let {
                    (host as WeakReference<Activity>).get()!!.startActivityForResult(intent, 103)
                }
        } else {
            GpaySdk.SINGLETON.getPayUGPayCallback()?.onGpayErrorReceived(103, "Unable to find Gpay UPI App.")
        }
    }

    fun startVerification(status: String, message: String, activity: Activity?, verifyConfiguration: GpayVerifyConfig, method: String) {
        // Does nothing for a null, finishing or destroyed activity. host holds only a weak
        // reference, so the running task does not keep the activity alive.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            host = WeakReference(activity)
            if ((host as WeakReference<Activity>).get() != null &&
                !(host as WeakReference<Activity>).get()!!.isFinishing &&
                !(host as WeakReference<Activity>).get()!!.isDestroyed) {
                GpayDialogUtils.showDialog((host as WeakReference<Activity>).get()!!, GpaySdk.SINGLETON.getPayUCustomDialogView())
            }
            // cancel maps to cancelTxn and fail maps to failTxn, in any case; any other status
            // maps to finish. For example, status "Cancel" gives action=cancelTxn.
            delegate = "action=" + (if (status.equals("cancel", ignoreCase = true)) "cancelTxn" else if (status.equals("fail", ignoreCase = true)) "failTxn" else "finish") + "&failureReason=" + message + "&gpay_paymentType = $method"
            val payUNetworkAsyncTaskData = PayUNetworkAsyncTaskData()
            payUNetworkAsyncTaskData.httpMethod = "POST"
            payUNetworkAsyncTaskData.postData = delegate as String
            payUNetworkAsyncTaskData.httpMethod = "POST"
            GpayLogUtils.log("Class Name: " + PaymentHandler::class.java.canonicalName + "Verify Url " + verifyConfiguration.url)
            GpayLogUtils.log("Class Name: " + PaymentHandler::class.java.canonicalName + "Verify Postdata " + delegate as String)
            payUNetworkAsyncTaskData.url = verifyConfiguration.url
            // The response comes back through onPayuNetworkAsyncTaskResponse under the VERIFY tag.
            PayUNetworkAsyncTask(this, "VERIFY").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, payUNetworkAsyncTaskData)
        }
    }

    companion object {
        private const val STATUS_FAILURE = "failure"
    }
}
