/*
 * Bundles unrelated callbacks into one class whose untyped host and delegate slots take a
 * different role per constructor and kind: a Glide encoder wrapping a drawable's bitmap, an
 * EmojiEditTextHelper front for an EditText, a synchronized class-keyed list cache, Razorpay
 * validation handling, a tab dismiss listener and a property delegate over host. For Gpay,
 * startVerification stores a weak activity reference in host and the POST body in delegate, then
 * starts a VERIFY network task whose reply reaches onPayuNetworkAsyncTaskResponse, which fires the
 * SDK callback and finishes the activity. Methods cast the slots unchecked, so a call on an
 * instance built for another role throws ClassCastException.
 */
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
import android.widget.EditText
import android.widget.Toast

import androidx.collection.ArrayMap
import androidx.emoji2.viewsintegration.EmojiEditTextHelper

import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.util.MultiClassKey
import com.valmerix.R
import com.valmerix.PaymentCardsActivity
import com.valmerix.activity.GroupChatActivity
import com.valmerix.adapter.ClassPagerAdapter
import com.valmerix.callback.ItemDismissListener
import com.valmerix.customViews.ProgressDialogHelper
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
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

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
    ResourceEncoder<BitmapDrawable>,
    ValidationListener, ItemDismissListener, ReadOnlyProperty<Any, Any?> {

    /**
     * Unwraps the drawable's bitmap and pairs it with the BitmapPool held in host. It hands the
     * resulting BitmapResource to the bitmap encoder held in delegate and returns that encoder's
     * result.
     */
    override fun encode(resource: Resource<BitmapDrawable>, file: File, options: Options): Boolean {
        val drawableResource = resource
        val wrapped = BitmapResource(
            (drawableResource.get() as BitmapDrawable).bitmap,
            (host as BitmapPool)
        )
        return (delegate as ResourceEncoder<android.graphics.Bitmap>).encode(wrapped, file, options)
    }

    /**
     * Reports whatever strategy the delegate bitmap encoder picks for these options.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return (delegate as ResourceEncoder<android.graphics.Bitmap>).getEncodeStrategy(options)
    }

    /**
     * Number key listeners are returned unchanged; any other listener is passed to the
     * EmojiEditTextHelper in delegate, which supplies the result.
     */
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        return if (keyListener is NumberKeyListener) {
            keyListener
        } else {
            (delegate as EmojiEditTextHelper).getKeyListener(keyListener)
        }
    }

    /**
     * Reads emojiCompatEnabled from the EditText's styled attributes, keeping true when the
     * attribute is absent, and applies the value to the helper.
     */
    fun applyEmojiAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val context = (host as EditText).context
        val array = context.obtainStyledAttributes(attrs, R.styleable.EmojiEditText, defStyleAttr, 0)
        var emojiCompatEnabled = true
        try {
            if (array.hasValue(R.styleable.EmojiEditText_emojiCompatEnabled)) {
                emojiCompatEnabled = array.getBoolean(R.styleable.EmojiEditText_emojiCompatEnabled, true)
            }
        } finally {
            // Recycling in finally releases the TypedArray even when reading the value throws.
            array.recycle()
        }
        setEmojiEnabled(emojiCompatEnabled)
    }

    /**
     * Property-delegate read that returns whatever host currently holds, as set by a constructor
     * or setValue.
     */
    override operator fun getValue(thisRef: Any, property: KProperty<*>): Any? = host

    /**
     * The cast runs before the null check, so a wrong delegate throws even for a null connection.
     * A null connection returns null without calling the helper.
     */
    fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo): InputConnection? {
        val outer = delegate as EmojiEditTextHelper
        if (inputConnection == null) {
            return null
        }
        return outer.onCreateInputConnection(inputConnection, editorInfo)
    }

    /**
     * Stores the list under a key built from the three classes; the first two must be non-null or
     * the !! operator throws NullPointerException.
     */
    fun putCachedList(firstClass: Class<*>?, secondClass: Class<*>?, thirdClass: Class<*>?, list: List<*>?) {
        // Locks on the map itself because ArrayMap is not thread-safe and concurrent callers may
        // share this cache instance.
        synchronized(delegate as ArrayMap<Any?, Any?>) {
            (delegate as ArrayMap<Any?, Any?>).put(
                MultiClassKey(firstClass!!, secondClass!!, thirdClass),
                list
            )
        }
    }

    fun setEmojiEnabled(enabled: Boolean) {
        (delegate as EmojiEditTextHelper).setEnabled(enabled)
    }

    /**
     * Pairs with getValue: writing the delegated property replaces host, so later reads and every
     * host-based method see the new value.
     */
    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        host = value
    }

    /**
     * Only the VERIFY and updateGpayStatus tags do anything; any other tag is ignored.
     */
    override fun onPayuNetworkAsyncTaskResponse(response: String?, pnatTag: String) {
        pnatTag.javaClass
        if (pnatTag == "VERIFY") {
            @Suppress("UNCHECKED_CAST")
            val weakActivity = host as WeakReference<Activity?>?
            if (weakActivity != null && weakActivity.get() != null &&
                !(weakActivity.get()!!.isFinishing) && !(weakActivity.get()!!.isDestroyed)) {
                // Closes the dialog that startVerification opened, but only while the activity is
                // still alive.
                GpayDialogUtils.dismissDialog(weakActivity.get()!!)
            }
            var status: String
            // A null or empty response skips decoding and reports failure with no payload.
            if (!TextUtils.isEmpty(response)) {
                // The verify response arrives Base64-encoded.
                var responseString: String? = null
                try {
                    // Invalid Base64 throws IllegalArgumentException, which is swallowed here,
                    // leaving responseString null so the status becomes failure.
                    responseString = String(Base64.decode(response, Base64.DEFAULT))
                } catch (e: IllegalArgumentException) {
                }
                if (responseString != null) {
                    GpayLogUtils.log(responseString)
                }
                // The status is read from result.status in the decoded JSON:
                // {"result":{"status":"success"}} yields success, while a missing key or malformed
                // JSON yields failure.
                status = if (!responseString.isNullOrEmpty()) {
                    try {
                        val jsonObject = JSONObject(responseString)
                        if (jsonObject.has("result")) {
                            val result = jsonObject.getJSONObject("result")
                            if (result.has("Status".lowercase())) {
                                result.getString("Status".lowercase())
                            } else {
                                STATUS_FAILURE
                            }
                        } else {
                            STATUS_FAILURE
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        STATUS_FAILURE
                    }
                } else {
                    STATUS_FAILURE
                }
                // The comparison ignores case, so FAILURE also fails. Any other status string, not
                // only success, goes to onPaymentSuccess.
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
            // After the callback fires, the activity kept in host is finished if it is still
            // alive.
            @Suppress("UNCHECKED_CAST")
            val activityRef = host as WeakReference<Activity?>?
            if (activityRef != null && activityRef.get() != null &&
                !(activityRef.get()!!.isFinishing) && !(activityRef.get()!!.isDestroyed)) {
                activityRef.get()!!.finish()
            }
        } else if (pnatTag == "updateGpayStatus") {
            // For status updates the raw response is only logged.
            GpayLogUtils.log(response)
        }
    }

    /**
     * Puts the same value in both slots under kind 7.
     */
    constructor(initialValue: Any?) : this(7, initialValue, initialValue)

    /**
     * Kind 4 expects a PaymentCardsActivity in host; every other kind expects a PaymentApiUtility
     * in delegate.
     */
    override fun onValidationError(error: Map<String, Any>) {
        when (kind) {
            4 -> {
                val cardsActivity = host as PaymentCardsActivity
                // Hides the card form and web view, then hands the failure to the activity.
                cardsActivity.bindingIt.llCardRazorPay.cardLayout.visibility = View.GONE
                cardsActivity.bindingIt.paymentWebview.visibility = View.GONE
                cardsActivity.handleFailure("Transaction Failed")
                // The progress dialog is dismissed only while the activity is alive.
                if (!cardsActivity.isFinishing && !cardsActivity.isDestroyed) {
                    if (ProgressDialogHelper.isShowing()) {
                        ProgressDialogHelper.dismiss()
                    }
                }
                // The toast shows the field and description entries of the error map; a missing
                // key prints as null.
                Toast.makeText(cardsActivity, "Validation: " + error["field"] + " " + error["description"], Toast.LENGTH_SHORT).show()
            }
            else -> {
                error.toString()
                val apiUtility = delegate as PaymentApiUtility
                // Concatenating with an empty string turns a missing description into the text
                // null instead of throwing.
                Toast.makeText(apiUtility.activity, "" + error["description"], Toast.LENGTH_LONG).show()
                if (!apiUtility.activity.isFinishing && !apiUtility.activity.isDestroyed) {
                    if (ProgressDialogHelper.isShowing()) {
                        ProgressDialogHelper.dismiss()
                    }
                }
                androidx.activity.result.d.n(
                    StringBuilder("Validation failed: ").append(error["field"]).append(" "),
                    error["description"].toString(),
                    "com.example"
                )
            }
        }
    }

    /**
     * Kind 4 reads the activity from host and the payment JSON from delegate. Other kinds swap the
     * two, reading the JSON from host and the utility from delegate.
     */
    override fun onValidationSuccess() {
        when (kind) {
            4 -> {
                val cardsActivity = host as PaymentCardsActivity
                try {
                    cardsActivity.bindingIt.paymentWebview.visibility = View.VISIBLE
                    ProgressDialogHelper.show(cardsActivity)
                    // A null razorpay or a wrong delegate type throws; the catch below then hides
                    // both views and dismisses the dialog.
                    cardsActivity.razorpay!!.submit(delegate as JSONObject, cardsActivity)
                    cardsActivity.bindingIt.llCardRazorPay.cardLayout.visibility = View.GONE
                } catch (e: Exception) {
                    ProgressDialogHelper.dismiss()
                    cardsActivity.bindingIt.llCardRazorPay.cardLayout.visibility = View.GONE
                    cardsActivity.bindingIt.paymentWebview.visibility = View.GONE
                }
            }
            else -> {
                val apiUtility = delegate as PaymentApiUtility
                ProgressDialogHelper.show(apiUtility.activity)
                try {
                    // The event is tracked as true before submitting and again as false if
                    // submission throws, so a failed submit records both entries.
                    apiUtility.statusTracker.track(apiUtility.eventName, apiUtility.eventDetails, true)
                    apiUtility.razorpay.submit(host as JSONObject, apiUtility)
                } catch (e: Exception) {
                    e.message
                    ProgressDialogHelper.dismiss()
                    apiUtility.statusTracker.track(apiUtility.eventName, apiUtility.eventDetails, false)
                }
            }
        }
    }

    override fun onItemDismissed() {
        // Removes the first item and its title together so the two lists stay aligned. An empty
        // list skips removal but still hides the tab layout and refreshes the adapter.
        val adapter = host as ClassPagerAdapter
        val listSize = adapter.items.size
        if (listSize > 0) {
            adapter.items.removeAt(0)
            adapter.titles.removeAt(0)
        }
        ((delegate as GroupChatActivity).binding.tabLayout as CustomTabLayout).visibility = View.GONE
        adapter.refresh()
    }

    /**
     * Emoji role: kind 1, with the EditText in host and a new EmojiEditTextHelper bound to it in
     * delegate.
     */
    constructor(input: EditText) : this(1, input, EmojiEditTextHelper(input))

    // Takes the delegate before the host; the flag only tells this overload apart.
    constructor(kind: Int, delegate: Any?, host: Any?, delegateFirst: Boolean) : this(kind, host, delegate)

    /**
     * Kind 3 gets an empty AtomicReference and ArrayMap for the cache role; other kinds start with
     * both slots null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            3 -> {
                host = AtomicReference<Any?>()
                delegate = ArrayMap<Any?, Any?>()
            }
        }
    }

    /**
     * Sets the built URI on the intent and starts it for result with request code 103 when some
     * app resolves it. If no app resolves it, nothing is reported. With a null host or a cleared
     * reference, error 103 goes to the SDK callback instead.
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

    /**
     * Does nothing for a null, finishing or destroyed activity. Otherwise it keeps only a weak
     * reference in host, so the pending network task does not hold the activity alive.
     */
    fun startVerification(status: String, message: String, activity: Activity?, verifyConfiguration: GpayVerifyConfig, method: String) {
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            host = WeakReference(activity)
            if ((host as WeakReference<Activity>).get() != null &&
                !(host as WeakReference<Activity>).get()!!.isFinishing &&
                !(host as WeakReference<Activity>).get()!!.isDestroyed) {
                GpayDialogUtils.showDialog((host as WeakReference<Activity>).get()!!, GpaySdk.SINGLETON.getPayUCustomDialogView())
            }
            // Maps status to an action ignoring case: cancel becomes cancelTxn, fail becomes
            // failTxn and anything else becomes finish. For example, fail with message timeout and
            // method upi gives action=failTxn&failureReason=timeout&gpay_paymentType = upi.
            delegate = "action=" + (if (status.equals("cancel", ignoreCase = true)) "cancelTxn" else if (status.equals("fail", ignoreCase = true)) "failTxn" else "finish") + "&failureReason=" + message + "&gpay_paymentType = $method"
            val payUNetworkAsyncTaskData = PayUNetworkAsyncTaskData()
            payUNetworkAsyncTaskData.httpMethod = "POST"
            payUNetworkAsyncTaskData.postData = delegate as String
            payUNetworkAsyncTaskData.httpMethod = "POST"
            GpayLogUtils.log("Class Name: " + PaymentHandler::class.java.canonicalName + "Verify Url " + verifyConfiguration.url)
            GpayLogUtils.log("Class Name: " + PaymentHandler::class.java.canonicalName + "Verify Postdata " + delegate as String)
            payUNetworkAsyncTaskData.url = verifyConfiguration.url
            // Runs on the shared thread pool; passing this with the VERIFY tag routes the reply to
            // onPayuNetworkAsyncTaskResponse on this same instance.
            PayUNetworkAsyncTask(this, "VERIFY").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, payUNetworkAsyncTaskData)
        }
    }

    companion object {
        /**
         * Lowercase status value that marks failure; the response handler compares against it
         * ignoring case.
         */
        private const val STATUS_FAILURE = "failure"
    }
}
