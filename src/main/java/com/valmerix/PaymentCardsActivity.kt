/*
 * Retries a subscription payment that failed earlier, choosing between Razorpay, PayU or the
 * PhonePe app from the "case" intent extra and the gateway ids saved in default shared
 * preferences. onCreate loads the saved purchase details into fields and then starts exactly one
 * flow: payWithRazorpay, payWithPayU or PayUtilUseCases.startPhonePePayment. Results come back
 * through RazorPayCallback, the PaymentResultWithDataListener methods and onActivityResult. Each
 * result ends in completePayment or fetchTransactionDetails for server confirmation, or in
 * handleFailure, which flags the failure, logs it and finishes. transactionId and orderId are
 * shared mutable fields that each callback overwrites and later calls read.
 */
package com.valmerix

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.compose.ui.node.h0
import androidx.preference.PreferenceManager

import com.valmerix.Course.ButtonClickListener
import com.valmerix.Course.FieldClickListener
import com.valmerix.activity.HiltInjectedActivity
import com.valmerix.activity.PhoneVerifyActivity
import com.valmerix.callback.RazorPayCallback
import com.valmerix.callback.TransactionCallback
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.WebviewLayoutBinding
import com.valmerix.datamodels.RazorPayOrderData
import com.valmerix.datamodels.UserData
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sdkSingletonClasses.TruecallerSdkProvider
import com.valmerix.util.CommonUtil
import com.valmerix.util.PayUtilUseCases
import com.valmerix.util.PaymentUtil
import com.valmerix.util.ProgressWheel
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.SubscriptionViewModel
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.razorpay.Razorpay
import com.truecaller.android.sdk.oAuth.TcSdk

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class PaymentCardsActivity : HiltInjectedActivity(), PaymentResultWithDataListener {
    
    /**
     * Selects the retry branch in onCreate by comparison with CASE_FOR_UPI, CASE_FOR_GPAY and
     * CASE_FOR_PHONEPE, so DEFAULT_CASE (0) or any other value starts no payment; onBackPressed
     * also reads it.
     */
    var caseType: Int = 0
    /** The card expiry's picker (ClickDispatcher 2); the pick is written as "MM/YY", e.g. "08/29". */
    val datePickerDialog = com.valmerix.util.DatePickerFragment()
    /**
     * DatePicker months are zero-based, hence month + 1; year % 100 keeps two digits, so 2031
     * becomes 31.
     */
    val onDateSetListener = android.app.DatePickerDialog.OnDateSetListener { _, year, month, _ ->
        bindingIt.llCardRazorPay.editTextExpiry.setText(String.format(java.util.Locale.ROOT, "%02d/%02d", month + 1, year % 100))
    }
    /**
     * Sent as "PaymentThrough" only in the PayU request; the Razorpay path derives that value from
     * its index through CommonUtil.getPaymentThrough instead.
     */
    var optionName: String? = null
    var paymentUseCases: PayUtilUseCases? = null
    
    /**
     * Holds the latest dialog built by showProgressDialog; each call replaces the reference, so
     * dismissProgress reaches only the most recent one.
     */
    var progressDialog: Dialog? = null
    
    // Payment Data
    var razorpay: Razorpay? = null
    /**
     * Set in onCardPaymentReady together with payerEmail and payerPhone.
     */
    var razorpayAmount: String? = null
    var payerEmail: String? = null
    var payerPhone: String? = null
    /**
     * Written by onRazorPayReady, onCardPaymentReady, onPaymentFlowStarted, PayU's
     * onTransactionCreated, or recovered from result extras; read by completePayment,
     * logPurchaseParams and handleFailure.
     */
    var transactionId: String? = null
    /**
     * Passed to completePayment by both success paths and by the callback's error path.
     */
    var orderId: String? = null
    /**
     * Nothing in this class assigns it, so handleFailure falls back to "" for PhoneVerifyActivity
     * when it is null.
     */
    var bundleTitle: String? = null
    /**
     * Keeps at most two decimals and drops trailing zeros: 25.0 prints "25" and 33.3333 prints
     * "33.33".
     */
    val priceFormat = DecimalFormat("#.##")
    
    // ViewModel
    lateinit var subscriptionViewModel: SubscriptionViewModel
    
    //Analytics
    var analytics: FirebaseAnalytics? = null
    /**
     * Both bundles are filled by logPurchaseParams and reused by logPurchaseEvent and
     * handleFailure; nothing clears them, so keys from earlier calls stay in them.
     */
    val firebaseParams = Bundle()
    val facebookParams = Bundle()
    var facebookEvents: AppEventsLogger? = null
    
    var userCacheManager: UserCacheManager? = null
    var userData: UserData? = null
    
    @Inject
    @JvmField
    var repository: MainRepository? = null
    lateinit var bindingIt: WebviewLayoutBinding
    /**
     * onActivityResult matches this against both requestCode and resultCode.
     */
    val payuRequestCode: Int = 777
    val payUWidget: com.payu.payuui.Widget.a = com.payu.payuui.Widget.a()
    val paymentCardsListener = PaymentCardsListener(this)
    var courseId:String? = null
    var catId:String? = null
    var catName:String? = null
    var purchasedType = 0
    var currencyType:String? = null
    var bundleEndDate: String? = null
    var actualAmount:String? = null
    var inviteToken:String? = null
    var finalAmount:String? = null
    var giftName:String? = null
    var giftEmail:String? = null
    var giftPhone:String? = null
    var currencySymbol:String? = null
    var preferences: SharedPreferences? = null
    /**
     * Both stay -1 when no gateway was saved; only a value equal to RAZORPAY_PAYMENT_GATEWAY (8)
     * selects Razorpay, and any other value selects PayU or PhonePe.
     */
    var failedPhonePeGateway = -1
    var failedGpayGateway = -1
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingIt = WebviewLayoutBinding.inflate(layoutInflater)
        setContentView(bindingIt.root)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        userCacheManager = UserCacheManager(this)
        // repository!! requires injection to have finished, so this must stay after
        // super.onCreate; paymentUseCases depends on the view model, so the two lines must stay in
        // this order.
        subscriptionViewModel = SubscriptionViewModel(repository!!)
        paymentUseCases = PayUtilUseCases(this, subscriptionViewModel, this)
        facebookEvents = AppEventsLogger.newLogger(this)
        analytics = FirebaseAnalytics.getInstance(this)

        optionName = intent.extras?.getString("optionName")
        // Falls back to DEFAULT_CASE both when the key is missing and when the intent has no
        // extras.
        caseType = intent.extras?.getInt("case", DEFAULT_CASE) ?: DEFAULT_CASE
        failedPhonePeGateway = preferences!!.getInt("failed_default_payment_gateway_phonepe", -1)
        failedGpayGateway = preferences!!.getInt("failed_default_payment_gateway_gpay", -1)
        courseId = preferences!!.getString("failed_courseid", "")
        catId = preferences!!.getString("failed_catid", "")
        catName = preferences!!.getString("failed_cat_name", "")
        purchasedType = preferences!!.getInt("failed_purchased_type", -1)
        currencyType = preferences!!.getString("failed_currency_type", "")
        bundleEndDate = preferences!!.getString("failed_bundle_end_date", "")
        actualAmount = preferences!!.getString("failed_actual_amount", "")
        inviteToken = preferences!!.getString("failed_invite_token", "")
        finalAmount = preferences!!.getString("failed_final_amount", "")
        giftName = preferences!!.getString("failed_gift_name", "")
        giftEmail = preferences!!.getString("failed_gift_email", "")
        giftPhone = preferences!!.getString("failed_gift_phone", "")
        currencySymbol = preferences!!.getString("failed_currency_symbol", "")

        // Retry the failed payment through the gateway saved for the chosen option
        if (caseType == CASE_FOR_GPAY) {
            if (failedGpayGateway == RAZORPAY_PAYMENT_GATEWAY) payWithRazorpay(3)
            else payWithPayU(3)
        } else if (caseType == CASE_FOR_UPI) {
            // This branch runs only when paymentUseCases exists. It supplies the fragment manager
            // before starting, and it reads the GPay gateway preference rather than a separate UPI
            // one.
            paymentUseCases?.run {
                this.fragmentManager = supportFragmentManager
                analytics!!.logEvent("Sub_FailPop_UPI", null)
                if (failedGpayGateway == RAZORPAY_PAYMENT_GATEWAY) payWithRazorpay(2)
                else payWithPayU(2)
            }
        } else if (caseType == CASE_FOR_PHONEPE) {
            if (failedPhonePeGateway == RAZORPAY_PAYMENT_GATEWAY) payWithRazorpay(4)
            else {
                // getPackageInfo throws NameNotFoundException when PhonePe is not installed; the
                // return then stops onCreate so the PhonePe request below is not also sent.
                val packageManager = packageManager
                try {
                    packageManager.getPackageInfo("com.phonepe.app", PackageManager.GET_ACTIVITIES)
                } catch (e: PackageManager.NameNotFoundException) {
                    // PhonePe is not installed, fall back to Razorpay
                    payWithRazorpay(4)
                    return
                }
                val paramsObject = CommonParams.Builder()
                paramsObject.add(userCacheManager!!.getToken(), "token")
                paramsObject.add("YOUR_API_KEY", "apiKey")
                // getUserData()!! requires cached user data, otherwise this throws before the
                // request is built.
                paramsObject.add(userCacheManager!!.getUserData()!!.phoneNumber, "phonenumber")
                paramsObject.add(finalAmount, "amount")
                val params = CommonParams(paramsObject).getParams()
                paymentUseCases!!.startPhonePePayment(params, h0(this, 3))
            }
        }
    }

    /**
     * Back presses are ignored only while caseType is CASE_FOR_UPI; every other case finishes
     * normally.
     */
    override fun onBackPressed() {
        if (caseType != CASE_FOR_UPI) super.onBackPressed()
    }

    /**
     * Asks the server for the final state of transaction s with "ispaymentdoneatapp" set to
     * "true". Both the activity's dialog and the shared ProgressDialogHelper are shown and neither
     * is dismissed here. TransactionDetailsCallback receives the id and the serialized params.
     */
    fun fetchTransactionDetails(s: String?) {
        showProgressDialog()
        ProgressDialogHelper.show(this)
        val paramsObject = CommonParams.Builder()
        paramsObject.add(userCacheManager!!.getToken(), "token")
        paramsObject.add("YOUR_API_KEY", "apiKey")
        paramsObject.add(s, "transactionId")
        paramsObject.add("true", "ispaymentdoneatapp")
        val commonParams = CommonParams(paramsObject)
        val fetchTransactionBundle = RestClient.getApiService().getTransactionDetailsAfterPayment(commonParams.getParams())
        fetchTransactionBundle.enqueue(TransactionDetailsCallback(this, s, commonParams.toString()))
    }

    /**
     * Works in two steps: createPayUTransaction obtains a transaction id, and only then does
     * onTransactionCreated start the PayU payment with that id as "txnid". Nothing happens when
     * paymentUseCases is null, and "bundleid" is always 0.
     */
    fun payWithPayU(i: Int) {
        if(paymentUseCases == null) return
        val paramsObject = CommonParams.Builder()
        paramsObject.add(userCacheManager!!.getToken(), "token")
        paramsObject.add("YOUR_API_KEY", "apiKey")
        paramsObject.add(finalAmount, "amount")
        paramsObject.add(0, "bundleid")
        paramsObject.add(purchasedType, "PurchasedType")
        paramsObject.add(catId, "CatId")
        paramsObject.add(inviteToken, "ReferralCode")
        val params = CommonParams(paramsObject).getParams()
        // actualAmount is passed for both amount arguments; a null value throws
        // NullPointerException and "" throws NumberFormatException, in either case before any
        // request is made.
        paymentUseCases!!.createPayUTransaction(params, i, purchasedType, actualAmount?.toDouble()!!, actualAmount?.toDouble()!!, bundleEndDate, object : TransactionCallback {
            override fun onTransactionCreated(transactionId: String) {
                // Stored before PayU starts so that onActivityResult can confirm and log this id.
                this@PaymentCardsActivity.transactionId = transactionId
                val paymentParams = CommonParams.Builder()
                paymentParams.add(userCacheManager!!.getToken(), "token")
                paymentParams.add("YOUR_API_KEY", "apiKey")
                paymentParams.add(transactionId, "txnid")
                paymentParams.add(courseId, "CourseId")
                paymentParams.add("", "contentType")
                paymentParams.add("", "ContentId")
                paymentParams.add(catId, "CatId")
                paymentParams.add(catName, "CatName")
                paymentParams.add(purchasedType, "PurchasedType")
                paymentParams.add(inviteToken, "ReferralCode")
                paymentParams.add(currencyType, "currencyType")
                paymentParams.add(giftName, "GiftName")
                paymentParams.add(giftEmail, "GiftEmail")
                paymentParams.add(giftPhone, "GiftPhn")
                paymentParams.add(0, "bundleid")
                paymentParams.add(optionName, "PaymentThrough")
                val commonParams = CommonParams(paymentParams)
                commonParams.getParams().toString()
                paymentUseCases!!.startPayUPayment(commonParams.getParams())
            }
        })
    }

    /**
     * Builds the Razorpay order request with the country fixed to "IN" and i mapped to
     * "PaymentThrough". startRazorPayPayment then reports back through the callback below, which
     * either shows the in-layout card form or runs the SDK checkout.
     */
    fun payWithRazorpay(i: Int) {
        val paymentThrough = CommonUtil.getPaymentThrough(i)
        ProgressDialogHelper.show(this)
        if(paymentUseCases == null) return
        val paramsObject = CommonParams.Builder()
        paramsObject.add(userCacheManager!!.getToken(), "token")
        paramsObject.add("YOUR_API_KEY", "apiKey")
        paramsObject.add(courseId, "CourseId")
        paramsObject.add("", "contentType")
        paramsObject.add("", "ContentId")
        paramsObject.add(catId, "CatId")
        paramsObject.add(catName, "CatName")
        paramsObject.add(purchasedType, "PurchasedType")
        paramsObject.add(inviteToken, "ReferralCode")
        paramsObject.add(currencyType, "currencyType")
        paramsObject.add("IN", "counteryCode")
        paramsObject.add(giftName, "GiftName")
        paramsObject.add(giftEmail, "GiftEmail")
        paramsObject.add(giftPhone, "GiftPhn")
        paramsObject.add(0, "bundleid")
        paramsObject.add(paymentThrough, "PaymentThrough")
        val params = CommonParams(paramsObject).getParams()
        paymentUseCases!!.let {
            it.startRazorPayPayment(params, i, bindingIt.paymentWebview, currencyType, object : RazorPayCallback {
                // Keeps the SDK instance and the ids so that completePayment and onPaymentError
                // can use them later.
                override fun onRazorPayReady(razorpay__: Razorpay, phone: String, email: String, txnId_: String, orderId_: String) {
                    this@PaymentCardsActivity.razorpay = razorpay__
                    transactionId = txnId_
                    this@PaymentCardsActivity.orderId = orderId_
                }

                // Keeps the card order details, reveals the card form, fills in the price texts
                // and wires the four card fields and the Pay button.
                override fun onCardPaymentReady(razorpay__: Razorpay, amount_: String, raZorPayKey_: String, email_: String,
                               phone_: String, txnId_: String,
                               orderId_: String, orderData: RazorPayOrderData?) {
                    razorpay = razorpay__
                    razorpayAmount = amount_
                    payerEmail = email_
                    payerPhone = phone_
                    transactionId = txnId_
                    orderId = orderId_
                    bindingIt.llCardRazorPay.cardLayout.visibility = View.VISIBLE

                    ProgressDialogHelper.dismiss()
                    bindingIt.llCardRazorPay.tvMembership.text = String.format("${getString(R.string.membership)} %s", bundleEndDate)
                    // Type 1 shows only a percentage. Types 2 and 4 and every other type show the
                    // amount saved followed by the percentage; those two branches produce
                    // identical text.
                    when(purchasedType) {
                        1 -> {
                            // Example: actual "1000", final "750" gives r1 = 250 and r2 = 25.0,
                            // shown as "25%". An actual of exactly "0" hides both views before any
                            // division.
                            if(actualAmount.equals("0", ignoreCase = true)) {
                                bindingIt.llCardRazorPay.tvDiscount.visibility = View.GONE
                                bindingIt.llCardRazorPay.tvDiscountLabel.visibility = View.GONE
                            } else {
                                val sp = SpannableStringBuilder(String.format("%s%s", currencySymbol, priceFormat.format(actualAmount!!.toDouble())))
                                val spanStriked = StrikethroughSpan()
                                sp.length.let { sp.setSpan(spanStriked, 0, it, 0) }
                                val r1 = actualAmount!!.toDouble() - finalAmount!!.toDouble()
                                val r2 = (r1 / actualAmount!!.toDouble()) * 100
                                // This happens when the final amount equals the actual amount, so
                                // no discount is shown.
                                if (r2 == 0.0) {
                                    bindingIt.llCardRazorPay.tvDiscount.visibility = View.GONE
                                    bindingIt.llCardRazorPay.tvDiscountLabel.visibility = View.GONE
                                } else {
                                    bindingIt.llCardRazorPay.tvDiscount.text = String.format("%s%%", priceFormat.format(r2))
                                }
                            }
                        }
                        2, 4 -> {
                            try {
                                val sp = SpannableStringBuilder(String.format("%s%s", currencySymbol, priceFormat.format(actualAmount!!.toDouble())))
                                val spanStriked = StrikethroughSpan()
                                sp.length.let { sp.setSpan(spanStriked, 0, it, 0) }
                                // Example: actual "1200", final "900", symbol "Rs" gives a = 300
                                // and b = 25.0, shown as "Rs300 (25%)". A parse failure is caught
                                // and leaves the previous text.
                                val a = actualAmount!!.toDouble() - finalAmount!!.toDouble()
                                val b = (a/actualAmount!!.toDouble())*100
                                bindingIt.llCardRazorPay.tvDiscount.text = String.format("%s%s", currencySymbol, priceFormat.format(a)+" ("+
                                        String.format("%s%%", priceFormat.format(b))+")")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        else -> {
                            try {
                                val sp = SpannableStringBuilder(String.format("%s%s", currencySymbol, priceFormat.format(actualAmount!!.toDouble())))
                                val spanStriked = StrikethroughSpan()
                                sp.length.let { sp.setSpan(spanStriked, 0, it, 0) }
                                val a = actualAmount!!.toDouble() - finalAmount!!.toDouble()
                                // Same value as the 2/4 branch, only with the factors written in a
                                // different order.
                                val b = 100 * (a/actualAmount!!.toDouble())
                                bindingIt.llCardRazorPay.tvDiscount.text = String.format("%s%s", currencySymbol, priceFormat.format(a)+" ("+
                                        String.format("%s%%", priceFormat.format(b))+")")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // A final amount of "0" leaves the view untouched. An unparsable one is shown
                    // raw after the symbol instead of formatted.
                    if(!finalAmount.equals("0", ignoreCase = true)) {
                        try {
                            bindingIt.llCardRazorPay.tvFinalAmount.text = String.format("%s%s", currencySymbol, priceFormat.format(finalAmount!!.toDouble()))
                        } catch (e:Exception) {
                            bindingIt.llCardRazorPay.tvFinalAmount.text = String.format("%s%s", currencySymbol, finalAmount)
                        }
                    }
                    val editText = bindingIt.llCardRazorPay.editTextCardNumber
                    val editText1 = bindingIt.llCardRazorPay.editTextCardName
                    val editText2 = bindingIt.llCardRazorPay.editTextExpiry
                    val editText3 = bindingIt.llCardRazorPay.editTextCvv
                    // All four fields are emptied each time the form is prepared, so input from an
                    // earlier card attempt is not reused.
                    editText1.text!!.clear()
                    editText2.text!!.clear()
                    editText.text!!.clear()
                    editText3.text!!.clear()
                    // Expiry is entered only through the picker: the key listener is removed, and
                    // focus and clicks go to CardFieldFocusListener and FieldClickListener(…, 2).
                    editText2.setOnKeyListener(null)
                    editText2.onFocusChangeListener = CardFieldFocusListener(this@PaymentCardsActivity)
                    editText2.setOnClickListener(FieldClickListener(this@PaymentCardsActivity, 2))
                    val paymentUtil = PaymentUtil(this@PaymentCardsActivity)
                    editText.addTextChangedListener(CardNumberTextWatcher(paymentUtil, this@PaymentCardsActivity, editText))
                    // The Pay button is dispatched through ButtonClickListener with action 1.
                    bindingIt.llCardRazorPay.btnPay.setOnClickListener(ButtonClickListener(this@PaymentCardsActivity, 1))
                }

                // The webview is shown only for netbanking, and the card form is hidden in either
                // case.
                override fun onPaymentFlowStarted(transactionId: String, orderIdd: String, isNetbanking: Boolean) {
                    this@PaymentCardsActivity.transactionId = transactionId
                    this@PaymentCardsActivity.orderId = orderIdd
                    if (isNetbanking) {
                        bindingIt.paymentWebview.visibility = View.VISIBLE
                    } else {
                        bindingIt.paymentWebview.visibility = View.GONE
                    }
                    bindingIt.llCardRazorPay.cardLayout.visibility = View.GONE
                }

                // Acts only once onRazorPayReady or onCardPaymentReady has stored the SDK
                // instance. It dismisses the helper only while the activity is alive, and it calls
                // completePayment with an empty payment id only when a transaction id exists.
                // Exceptions are swallowed.
                override fun onPaymentError(i: Int, s: String) {
                    razorpay?.let {
                        try {
                            if (!isFinishing && !isDestroyed && ProgressDialogHelper.isShowing()) {
                                ProgressDialogHelper.dismiss()
                            }
                            if (!TextUtils.isEmpty(transactionId)) {
                                completePayment("", orderId)
                            }
                        } catch (e: Exception) { }
                    }
                }

                // Dismisses the helper only if the activity is alive, but always confirms the
                // payment with the SDK's payment id and the stored orderId.
                override fun onPaymentSuccess(razorpayPaymentId: String) {
                    if (!isFinishing && !isDestroyed) {
                        if (ProgressDialogHelper.isShowing()) {
                            ProgressDialogHelper.dismiss()
                        }
                    }
                    completePayment(razorpayPaymentId, orderId)
                }
            }) }
    }
    
    /**
     * Builds a new translucent, non-cancellable dialog each time, with a spinning wheel, the
     * loading text and 60% dim behind it.
     */
    fun showProgressDialog() {
        progressDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        progressDialog!!.setContentView(R.layout.dialog_progress)
        val tvProgress: TextView = progressDialog!!.findViewById(R.id.tvProgress)!!
        val tvProgressCount: TextView = progressDialog!!.findViewById(R.id.progress)!!
        tvProgress.setText(R.string.loading_)
        tvProgressCount.text = ""
        (progressDialog!!.findViewById<View>(R.id.progress_wheel) as ProgressWheel).spin()
        val window:android.view.Window = progressDialog!!.window!!
        window.attributes.dimAmount = 0.6f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
        // The dialog is built even while the activity is finishing, but it is shown only when the
        // activity is not finishing.
        if (!isFinishing) progressDialog!!.show()
    }
    
    fun dismissProgress() {
        if (progressDialog != null && !isFinishing) {
            progressDialog!!.dismiss()
        }
    }
    
    /**
     * Runs one failure path: optionally asks for phone verification, saves "failed_status",
     * updates and logs the payment status with type as the event name, and finishes the activity.
     */
    fun handleFailure(type: String) {
        var isTruecallerPopupShown = false
        // If no user data is cached, the comparison is false and no verification prompt appears.
        if (userCacheManager!!.getUserData()?.isPhoneVerified == false) {
            val tcSdk = TruecallerSdkProvider.getInstance(this)
            // Truecaller is used only when its OAuth flow is usable and the number is not already
            // marked verified; otherwise PhoneVerifyActivity is opened.
            if (tcSdk.isOAuthFlowUsable && !preferences!!.getBoolean(NUMBER_ALREADY_VERIFIED, false)) {
                isTruecallerPopupShown = true
                analytics?.logEvent("Phone_truecaller_view", null)
                tcSdk.getAuthorizationCode(this)
            }
            if (!isTruecallerPopupShown) {
                val intent = Intent(this, PhoneVerifyActivity::class.java)
                    .putExtra("isSuccess", false)
                    .putExtra("header", "Please share your contact details so that we can get back to you")
                    .putExtra("BundleTitle", bundleTitle ?: "")
                    .putExtra("BundleIcon", "")
                startActivity(intent)
            }
        }
        preferences!!.edit().putBoolean("failed_status", true).apply()
        PaymentUtil(this).let {
            // Status 0 is passed together with bundleTitle, which may be null.
            it.updatePaymentStatus(0, bundleTitle)
            it.logPaymentEvent(type, transactionId)
        }
        facebookEvents?.logEvent(type, facebookParams)
        analytics?.logEvent(type, firebaseParams)
        // The activity finishes after logging, so any verification screen opened above outlives
        // it.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A PayU result is recognised when either code equals payuRequestCode; it is treated as
        // success only when extras are present, and without extras nothing happens.
        if (requestCode == payuRequestCode || resultCode == payuRequestCode) {
            if (data != null && data.extras != null) {
                onPaymentResultOk(transactionId)
                logPurchaseParams()
            }
        } else if (requestCode != 101 && requestCode != 100 && requestCode != 3554) paymentUseCases?.handleActivityResult(requestCode, resultCode, data)
        else if(requestCode == 101) {
            if(data != null && data.extras != null) {
                // The id is recovered only when none is stored yet: first from the "txnId" extra,
                // then from "payu_response" JSON at the top level or under "result". A JSON error
                // is caught and leaves transactionId unchanged.
                if(TextUtils.isEmpty(transactionId)) {
                    if(data.extras!!.getString("txnId", "") != null && data.extras!!.getString("txnId", "").isNotEmpty()) {
                        transactionId = data.extras!!.getString("txnId", "")
                    } else {
                        try {
                        if(data.extras!!.getString("payu_response") != null) {
                            val obj = JSONObject.NULL
                            val extra = data.extras!!.getString("payu_response")
                            val js = JSONObject(extra)
                            val jsonObject = js.getJSONObject("result")
                            if(!TextUtils.isEmpty(js.getString("txnId"))) transactionId = js.getString("txnId")
                            else if(!TextUtils.isEmpty(jsonObject.getString("txnId"))) transactionId = jsonObject.getString("txnId")
                        }
                        } catch (e:JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Params are filled before the outcome is handled, so the events from handleFailure
            // and any later purchase event carry them.
            logPurchaseParams()
            // Any result code other than these three only clears the live data below.
            when (resultCode) {
                RESULT_OK -> onPaymentResultOk(transactionId)
                RESULT_CANCELED -> handleFailure("Transaction Cancelled")
                3 -> handleFailure("Transaction Failed")
            }
            // Cleared whatever the result code.
            subscriptionViewModel.paymentLiveData.postValue(null)
        }
        else if (requestCode == 3554) {
            // Only shows a toast for each of these three codes; any other code shows nothing.
            when (resultCode) {
                RESULT_OK -> Toast.makeText(this, "Downloading update...", Toast.LENGTH_SHORT).show()
                RESULT_CANCELED -> Toast.makeText(this, "App Update Cancelled", Toast.LENGTH_SHORT).show()
                1 -> Toast.makeText(this, "App Update Failed", Toast.LENGTH_SHORT).show()
            }
        }
        else if (requestCode == 100) TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
    }
    
    /**
     * Shows the helper, requests server confirmation of txnId, and tells PaymentUtil that the
     * payment completed.
     */
    fun onPaymentResultOk(txnId: String?) {
        ProgressDialogHelper.show(this)
        fetchTransactionDetails(txnId)
        PaymentUtil(this).onPaymentCompleted()
    }
    
    /**
     * Requires finalAmount to be numeric and currencyType to be a valid ISO 4217 code after
     * uppercasing, e.g. "inr" becomes "INR"; otherwise parsing or Currency.getInstance throws.
     */
    fun logPurchaseEvent() {
        facebookEvents!!.logPurchase(BigDecimal.valueOf(finalAmount!!.toDouble()), Currency.getInstance(currencyType!!.uppercase(Locale.getDefault())), facebookParams)
        analytics?.logEvent(FirebaseAnalytics.Event.PURCHASE, firebaseParams)
    }

    /**
     * Fills the shared analytics bundles without sending anything. Empty amount, currency and
     * coupon are skipped, but the transaction id and title are put even when null.
     */
    fun logPurchaseParams() {
        if(!TextUtils.isEmpty(finalAmount)) firebaseParams.putDouble(FirebaseAnalytics.Param.VALUE, finalAmount!!.toDouble())
        if(!TextUtils.isEmpty(currencyType)) firebaseParams.putString(FirebaseAnalytics.Param.CURRENCY, currencyType!!.uppercase(Locale.getDefault()))
        firebaseParams.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
        if(!TextUtils.isEmpty(inviteToken)) firebaseParams.putString(FirebaseAnalytics.Param.COUPON, inviteToken)
        firebaseParams.putString(FirebaseAnalytics.Param.ITEM_NAME, bundleTitle)
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT, bundleTitle)
        // Only types 1, 2 and 3 get a variant; any other value leaves the previous variant in the
        // bundles.
        when(purchasedType) {
            1 -> {
                firebaseParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Monthly")
                facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Monthly")
            }
            2 -> {
                firebaseParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Annual")
                facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Annual")
            }
            3 -> {
                firebaseParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Biennial")
                facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Biennial")
            }
        }
        // The same amount is stored again under "price_"; an empty or non-numeric value is caught
        // here, unlike in the VALUE line above.
        try {
            firebaseParams.putDouble("price_", finalAmount!!.toDouble())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        firebaseParams.putString("homeViewModel.enrolledCatName", catName)
        facebookParams.putString("homeViewModel.enrolledCatName", catName)
    }
    
    /**
     * Only hides the webview; no server call is made on this path.
     */
    override fun onPaymentError(i: Int, paymentError_: String?, paymentData: PaymentData?) {
        bindingIt.paymentWebview.visibility = View.GONE
    }
    
    /**
     * Follows the same steps as the callback's onPaymentSuccess and also hides the webview.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        if (!isFinishing && !isDestroyed) {
            if (ProgressDialogHelper.isShowing()) {
                ProgressDialogHelper.dismiss()
            }
        }
        completePayment(razorpayPaymentId, orderId)
        bindingIt.paymentWebview.visibility = View.GONE
    }

    /**
     * Sends the payment id, the orderId parameter and the transactionId field to the
     * complete-payment API with an empty signature. CompletePaymentCallback receives the
     * serialized params, and both progress indicators are left showing.
     */
    fun completePayment(razorpayPaymentId: String?, orderId: String?) {
        if (!isFinishing && !isDestroyed) ProgressDialogHelper.show(this)
        showProgressDialog()
        val paramsObject = CommonParams.Builder()
        paramsObject.add(userCacheManager!!.getToken(), "token")
        paramsObject.add("YOUR_API_KEY", "apiKey")
        paramsObject.add(razorpayPaymentId, "paymentId")
        paramsObject.add(orderId, "orderId")
        paramsObject.add("", "signature")
        paramsObject.add(transactionId, "transactionId")
        val commonParams = CommonParams(paramsObject)
        val call = RestClient.getApiService().razorPayCompletePaymentApi(commonParams.getParams())
        call.enqueue(CompletePaymentCallback(this, commonParams.toString()))
    }

    /**
     * The CASE values match the "case" intent extra, and RAZORPAY_PAYMENT_GATEWAY matches the
     * gateway ids saved in preferences.
     */
    companion object {
        const val DEFAULT_CASE = 0
        private const val NUMBER_ALREADY_VERIFIED = "number_already_verified"
        private const val RAZORPAY_PAYMENT_GATEWAY = 8
        private const val CASE_FOR_UPI = 2
        private const val CASE_FOR_GPAY = 3
        private const val CASE_FOR_PHONEPE = 4

        /**
         * Requests user info with the cached user id and token, and does nothing when no network
         * is available. UserInfoCallback receives both flags along with the serialized params.
         */
        @JvmStatic
        fun fetchUserInfo(activity: PaymentCardsActivity, refreshUser: Boolean, finishAfterUpdate: Boolean) {
            if (CommonUtil.isNetworkAvailable(activity)) {
                val paramsObject = CommonParams.Builder()
                paramsObject.add("YOUR_API_KEY", "apiKey")
                paramsObject.add(activity.userCacheManager!!.getUserId(), "userid")
                paramsObject.add(activity.userCacheManager!!.getToken(), "token")
                val commonParams = CommonParams(paramsObject)
                val userInfo = RestClient.getApiService().getUserInfo(commonParams.getParams())
                userInfo.enqueue(UserInfoCallback(activity, refreshUser, finishAfterUpdate, commonParams.toString()))
            }
        }
    }
    
}
