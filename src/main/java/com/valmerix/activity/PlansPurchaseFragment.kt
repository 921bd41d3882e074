/*
 * Runs the plan-purchase screen. onViewCreated reads the arguments, wires the buttons and posts
 * PlansTask; loadPlans fills planList and bundles and picks the first plan. selectPlan and
 * updatePrice set the shown price from planPrice less discount, going through applyCoupon again
 * when a coupon is held. startPayment creates an order and shows the payment options. The Razorpay
 * callbacks end in onTransactionStatus, which refreshes the user or keeps the failed order for
 * retry. Server replies are ignored once the fragment is no longer added.
 */
package com.valmerix.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.razorpay.PaymentResultListener
import com.razorpay.Razorpay
import com.valmerix.R
import com.valmerix.adapter.CourseAdapter
import com.valmerix.adapter.PlanAdapter
import androidx.preference.PreferenceManager
import com.valmerix.databinding.DialogContactUsBinding
import com.valmerix.databinding.FragmentPlansPurchaseBinding
import com.valmerix.datamodels.CategoryItem
import com.valmerix.datamodels.CouponData
import com.valmerix.datamodels.PlanData
import com.valmerix.datamodels.RazorPayOrderData
import com.valmerix.datamodels.TransactionStatusModel
import com.valmerix.datamodels.UserData
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CourseItemClickListener
import com.valmerix.util.HalfScreenPopupCloseListener
import com.valmerix.util.PaymentUtil
import com.valmerix.util.UserCacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.text.DecimalFormat

/**
 * The plans of PaymentBaseActivity: loads the plans of the category, bundle or course in the
 * activity's extras, lets the user pick one, apply a coupon, gift it, and pay by card through
 * Razorpay; the backend decides whether the payment went through.
 */
class PlansPurchaseFragment : Fragment(), PaymentResultListener {
    lateinit var binding: FragmentPlansPurchaseBinding
    /**
     * The price shown to the user; startPayment overwrites it with the order's amount.
     */
    var payableAmount = 0.0
    /**
     * The picked plan's full price, before any discount.
     */
    var planPrice = 0.0
    var currency: String? = null
    var currencySymbol = ""
    var orderId: String? = null
    var transactionId: String? = null
    var razorpay: Razorpay? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var contactUsDialog: BottomSheetDialog? = null
    var plansDialog: BottomSheetDialog? = null
    var planAdapter: PlanAdapter? = null
    val planList = ArrayList<PlanData.Plan>()
    val bundles = ArrayList<CategoryItem>()
    var selectedPlan: PlanData.Plan? = null
    var payNowtext = ""
    /**
     * Set when the plans dialog opens.
     */
    var isDialogShown = false
    var amountText: String? = null
    var bundleId = 0
    /**
     * Non-null only while a coupon is applied; selectPlan then re-prices the coupon for the new
     * plan.
     */
    var couponCode: String? = null
    /**
     * Amount taken off planPrice; reset to 0 when a coupon fails.
     */
    var discount = 0.0
    private var catId: String? = null
    private var catName: String? = null
    private var inviteCode: String? = null
    /**
     * These stay -1 until plans load; keepFailedOrder stores them.
     */
    private var defaultGpayGateway = -1
    private var defaultPhonepeGateway = -1
    var contactUsBinding: DialogContactUsBinding? = null
    /**
     * Keeps up to two decimals and drops trailing zeros, for example 499.0 becomes "499" and 199.5
     * becomes "199.5".
     */
    private val priceFormat = DecimalFormat("#.##")
    /**
     * Created on first use and scoped to this fragment.
     */
    private val model by lazy { ViewModelProvider(this)[PlansViewModel::class.java] }
    /**
     * Lazy because requireContext works only once the fragment is attached.
     */
    val userCacheManager by lazy { UserCacheManager(requireContext()) }

    fun getViewModel() = model

    fun requireBinding() = binding

    /**
     * Built from the current values, so it reflects any catId or catName that loadPlans replaced.
     */
    fun selectedCategory() = CategoryItem(catId, bundleId.toString(), catName, null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlansPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val args = arguments ?: Bundle()
        catId = args.getString("catId")
        catName = args.getString("catName")
        bundleId = args.getInt("bundleId", 0)
        inviteCode = args.getString("inviteCode")
        model.courseId = args.getString("courseId", "0")
        // The fragment must be hosted by PaymentBaseActivity; any other host fails this cast.
        val host = requireActivity() as PaymentBaseActivity
        binding.tvAdText.text = host.adText
        binding.tvAdText.visibility = if (host.adText.isNullOrEmpty()) View.GONE else View.VISIBLE

        planAdapter = PlanAdapter(planList) { selectPlan(it) }
        binding.rvPlans.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPlans.adapter = planAdapter
        binding.tvChangePlan.setOnClickListener(PlansClickListener(this, 0))
        binding.messageText.setOnClickListener(PlansClickListener(this, 1))
        binding.couponLayout.tvApplyCoupon.setOnClickListener {
            val code = binding.couponLayout.etCoupon.text.toString().trim()
            // An empty code is ignored. Typed codes are sent with isReferral "0".
            if (code.isNotEmpty()) applyCoupon(code, "0")
        }
        binding.cbGift.setOnCheckedChangeListener { _, checked ->
            binding.llGift.visibility = if (checked) View.VISIBLE else View.GONE
        }
        // Set after the listener is attached, so an isGift of true also shows the gift fields.
        binding.cbGift.isChecked = args.getBoolean("isGift")
        binding.tvPayNow.setOnClickListener { startPayment() }
        // Retry starts a fresh order for the same plan and coupon.
        binding.tvRetry.setOnClickListener { startPayment() }
        binding.paymentOptionsLayout.tvCardOption.setOnClickListener {
            binding.cardLayout.llCardForm.visibility = View.VISIBLE
        }
        binding.tvHaveReferral.setOnClickListener { showReferralSheet() }
        binding.tvContactUs.setOnClickListener { showContactUs() }
        binding.tvOffer.setOnClickListener { PlansPurchaseClickListener(this, 0).onItemClick(0, it) }
        // Posted to run after this method returns and the view is attached.
        view.post(PlansTask(this, 0))
    }

    /**
     * Fields sent with every request here, including the host's applyEmoney flag.
     */
    private fun params(): CommonParams.Builder {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add((requireActivity() as PaymentBaseActivity).applyEmoney, "applyEmoney")
        return builder
    }

    fun loadPlans(courseId: String?, bundleId: String, showAllPlans: String, afterPurchase: Boolean) {
        val builder = params()
        builder.add(catId, "CatId")
        builder.add(courseId, "CourseId")
        builder.add(bundleId, "bundleid")
        builder.add(showAllPlans, "showAllPlans")
        val params = CommonParams(builder)
        RestClient.getApiService().getPlans(params.getParams()).enqueue(object :
            ResponseResolver<PlanData>(requireActivity(), true, "getPlans", params.toString()) {
            override fun success(data: PlanData) {
                if (!isAdded) return
                // The backend's category replaces the one from the arguments only when it sends
                // one.
                catId = data.catId ?: catId
                catName = data.catName ?: catName
                defaultGpayGateway = data.defaultPaymentGatewayGpay
                defaultPhonepeGateway = data.defaultPaymentGatewayPhonepe
                planList.clear()
                // Null lists from the backend become empty lists.
                planList.addAll(data.plans.orEmpty())
                bundles.clear()
                bundles.addAll(data.bundles.orEmpty())
                showBundles()
                val courses = ArrayList(data.courses.orEmpty())
                binding.rvCoursesForYou.layoutManager = LinearLayoutManager(requireContext())
                binding.rvCoursesForYou.adapter = CourseAdapter(requireActivity(), courses,
                    CourseItemClickListener(requireActivity(), courses, true))
                model.bundleFaqs.value = data.faqs.orEmpty()
                // The "see more" message shows only when there are more plans than the inline
                // adapter lists.
                binding.messageText.visibility =
                    if (planList.size > planAdapter!!.itemLimit) View.VISIBLE else View.GONE
                planAdapter!!.notifyDataSetChanged()
                // Picking the first plan also prices it, and applyCoupon needs a picked plan, so
                // this must come before the invite code below.
                if (planList.isNotEmpty()) selectPlan(planList[0])
                if (!afterPurchase && !TextUtils.isEmpty(inviteCode)) {
                    // Cleared after one use, so later reloads do not apply the code again; with no
                    // plans, applyCoupon returns and the code is still dropped.
                    applyCoupon(inviteCode!!, "0")
                    inviteCode = null
                }
                // Skipped after a purchase, so the popup appears only on the first load.
                if (!afterPurchase) data.halfScreenPopup?.let { showHalfScreenPopup(it) }
            }

            override fun failure(error: APIError) {
                if (isAdded) showMessage(error.message)
            }
        })
    }

    private fun showBundles() {
        binding.llBundles.removeAllViews()
        bundles.forEachIndexed { position, bundle ->
            val row = TextView(requireContext())
            row.text = bundle.catName
            row.setPadding(0, 24, 0, 24)
            // The row's position in bundles is what PlansPurchaseClickListener mode 1 receives.
            row.setOnClickListener { PlansPurchaseClickListener(this, 1).onItemClick(position, it) }
            binding.llBundles.addView(row)
        }
    }

    /** The half-screen popup: 2's buy applies the automatic coupon, 3's banner hands on its link's invite code. */
    private fun showHalfScreenPopup(popup: PlanData.Popup) {
        val root = layoutInflater.inflate(R.layout.home_popup_sheet, null, false)
        val sheet = BottomSheetDialog(requireActivity())
        sheet.setContentView(root)
        root.findViewById<TextView>(R.id.tvTitle)!!.text = popup.text
        val action = root.findViewById<TextView>(R.id.tvPopupAction)!!
        action.text = if (popup.popup == 2) "Buy now" else "Claim offer"
        action.setOnClickListener {
            if (popup.popup == 2) PlansPurchaseClickListener(this, 0).onItemClick(0, it)
            else ActivityCallbackHandler(this, 0).onInviteLinkReceived(popup.link)
            sheet.dismiss()
        }
        val close = root.findViewById<TextView>(R.id.tvPopupOther)!!
        close.text = "Not now"
        close.setOnClickListener { sheet.dismiss() }
        // Only type-2 popups get the close listener.
        if (popup.popup == 2) sheet.setOnDismissListener(HalfScreenPopupCloseListener(requireActivity(), null))
        sheet.show()
    }

    /** Picks a plan: its price is what is paid, less a coupon applied to it. */
    fun selectPlan(plan: PlanData.Plan) {
        selectedPlan = plan
        planPrice = plan.price
        currency = plan.currency
        currencySymbol = plan.currencySymbol ?: ""
        binding.tvPlanTitle.text = plan.title
        // With a coupon held, the price comes from the server for this plan rather than from the
        // old plan's discount.
        updatePrice(couponCode != null)
    }

    /** Picks the listed plan with this id; no plan is picked when the list holds none. */
    fun selectPlan(planId: String?, source: String) {
        // An id that matches no listed plan leaves the current plan picked.
        planList.firstOrNull { it.planId == planId }?.let { selectPlan(it) }
    }

    /** Shows the price to pay; with reapplyCoupon the coupon is priced again for this plan. */
    fun updatePrice(reapplyCoupon: Boolean) {
        // This path returns early: the shown price stays as it was until applyCoupon's reply calls
        // updatePrice(false).
        if (reapplyCoupon && couponCode != null) {
            applyCoupon(couponCode!!, "0")
            return
        }
        // Clamped at zero. Example: 999 less 200 gives 799 ("799"); 999 less 1200 gives 0 ("0").
        payableAmount = maxOf(planPrice - discount, 0.0)
        amountText = priceFormat.format(payableAmount)
        payNowtext = getString(R.string.pay_now, currencySymbol, amountText)
        binding.tvPayNow.text = payNowtext
        binding.tvPayable.text = payNowtext
    }

    fun showPlansDialog() {
        val dialog = BottomSheetDialog(requireActivity())
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        val adapter = PlanAdapter(planList) {
            selectPlan(it)
            dialog.dismiss()
        }
        // The limit is raised to the full list, so the dialog lists every plan, unlike the inline
        // list.
        adapter.itemLimit = planList.size
        list.adapter = adapter
        dialog.setContentView(list)
        dialog.setOnDismissListener(PlansDismissListener(this))
        plansDialog = dialog
        isDialogShown = true
        dialog.show()
    }

    fun applyCoupon(code: String, isReferral: String) {
        // Does nothing until a plan is picked.
        val plan = selectedPlan ?: return
        val builder = params()
        builder.add(code, "couponCode")
        builder.add(plan.planId, "planId")
        builder.add(isReferral, "isReferral")
        val params = CommonParams(builder)
        RestClient.getApiService().applyCoupon(params.getParams()).enqueue(object :
            ResponseResolver<CouponData>(requireActivity(), true, "applyCoupon", params.toString()) {
            override fun success(data: CouponData) {
                if (!isAdded) return
                // The code the server returns is stored, and that is what later requests send.
                couponCode = data.couponCode
                discount = data.discount
                // false here, because the coupon has just been priced; true would call applyCoupon
                // again.
                updatePrice(false)
                binding.tvCouponStatus.text = getString(R.string.coupon_applied, data.couponCode,
                    currencySymbol, priceFormat.format(data.discount))
                val couponAppliedDialog = AlertDialog.Builder(requireContext()).setMessage(binding.tvCouponStatus.text).show()
                binding.root.postDelayed(DeferredAction(1, this@PlansPurchaseFragment, couponAppliedDialog), 2000)
                firebaseAnalytics!!.logEvent("Sub_coupon_applied", null)
                binding.root.post(PlansTask(this@PlansPurchaseFragment, 1))
            }

            override fun failure(error: APIError) {
                if (!isAdded) return
                // A rejected code clears the coupon, so the price goes back to the full plan
                // price.
                couponCode = null
                discount = 0.0
                updatePrice(false)
                binding.tvCouponStatus.text = error.message
                showMessage(error.message)
            }
        })
    }

    /** Makes the order for the chosen plan (and gift) and offers the ways to pay it. */
    fun startPayment() {
        // No order is made without a picked plan.
        val plan = selectedPlan ?: return
        binding.tvError.visibility = View.GONE
        binding.tvRetry.visibility = View.GONE
        val builder = params()
        builder.add(plan.planId, "planId")
        // A null couponCode makes the order without a coupon.
        builder.add(couponCode, "couponCode")
        builder.add(catId, "CatId")
        // Gift fields are sent only when the gift box is ticked.
        if (binding.cbGift.isChecked) {
            builder.add(binding.etGiftName.text.toString().trim(), "GiftName")
            builder.add(binding.etGiftEmail.text.toString().trim(), "GiftEmail")
            builder.add(binding.etGiftPhone.text.toString().trim(), "GiftPhn")
        }
        val params = CommonParams(builder)
        RestClient.getApiService().createRazorPayOrder(params.getParams()).enqueue(object :
            ResponseResolver<RazorPayOrderData>(requireActivity(), true, "createRazorPayOrder", params.toString()) {
            override fun success(order: RazorPayOrderData) {
                if (!isAdded) return
                orderId = order.orderId
                transactionId = order.transactionId
                // The server's amount replaces the shown one; the card listener below gets
                // amountText, the text last set by updatePrice.
                payableAmount = order.amount
                currency = order.currency
                // A new Razorpay instance is made for each order, with the key the order carries.
                razorpay = Razorpay(requireActivity(), order.razorpayKey)
                binding.paymentOptionsLayout.rlContainer.visibility = View.VISIBLE
                binding.cardLayout.tvCardPay.setOnClickListener(CardPaymentClickListener(
                    this@PlansPurchaseFragment, amountText ?: "", order.phone ?: "", order.email ?: ""))
            }

            override fun failure(error: APIError) {
                if (isAdded) showMessage(error.message)
            }
        })
    }

    /**
     * Razorpay reports success here; the backend's completion call decides the outcome, using the
     * orderId and transactionId saved in startPayment.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?) {
        val builder = params()
        builder.add(razorpayPaymentId, "paymentId")
        builder.add(orderId, "orderId")
        builder.add("", "signature")
        builder.add(transactionId, "transactionId")
        val params = CommonParams(builder)
        RestClient.getApiService().razorPayCompletePaymentApi(params.getParams()).enqueue(object :
            ResponseResolver<TransactionStatusModel>(requireActivity(), "razorPayCompletePaymentApi", params.toString()) {
            override fun success(status: TransactionStatusModel) {
                // The status is posted to the main thread through DeferredAction mode 2.
                if (isAdded) binding.root.post(DeferredAction(2, this@PlansPurchaseFragment, status))
            }

            override fun failure(error: APIError) {
                // A failed completion call is treated as an unpaid outcome.
                if (isAdded) onTransactionStatus(0, error.message)
            }
        })
    }

    override fun onPaymentError(code: Int, response: String?) {
        if (!isAdded) return
        // Razorpay's error text becomes the message shown beside Retry.
        onTransactionStatus(0, response)
    }

    /** The payment's outcome: a paid plan refreshes the user; otherwise the user may retry. */
    fun onTransactionStatus(status: Int, message: String?) {
        // Runs for both outcomes, so any progress dialog is closed first.
        com.valmerix.customViews.ProgressDialogHelper.dismiss()
        binding.llProcessing.visibility = View.GONE
        binding.cardLayout.llCardForm.visibility = View.GONE
        // Only status 1 counts as paid; every other value keeps the order for retry.
        if (status == 1) {
            binding.paymentOptionsLayout.rlContainer.visibility = View.GONE
            showMessage(message ?: "")
            PaymentUtil(requireActivity()).onPaymentCompleted()
            // Launched in the view's lifecycle scope, so it is cancelled if the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch { GiftCodeAppliedContinuation(this@PlansPurchaseFragment) }
        } else {
            // Saved before Retry shows, so the failed-payment offer has the plan, price and
            // coupon.
            keepFailedOrder()
            binding.tvError.text = message
            binding.tvError.visibility = View.VISIBLE
            binding.tvRetry.visibility = View.VISIBLE
        }
    }

    /** Refreshes the signed-in user from the backend; 1 when the user is now subscribed. */
    suspend fun getUserTypeCode(): Int {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getUserId(), "userid")
        builder.add(userCacheManager.getToken(), "token")
        // The request blocks on the IO dispatcher. Any exception or empty body gives null, and the
        // cached user is then kept.
        val user: UserData? = withContext(Dispatchers.IO) {
            runCatching { RestClient.getApiService().getUserInfo(CommonParams(builder).getParams()).execute().body() }.getOrNull()
        }
        if (user != null) userCacheManager.saveUserData(user)
        // The result comes from the cached user, so a failed refresh returns the previous
        // subscription state.
        return if (userCacheManager.getUserData()?.isSubscribed == true) 1 else 0
    }

    fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /** The contact-us sheet: its topics lead to the question box, a call/WhatsApp sheet or feedback. */
    private fun showContactUs() {
        val sheetBinding = DialogContactUsBinding.inflate(layoutInflater)
        // The holder lets the listeners it is handed reach the same sheet.
        val sheet = Ref.ObjectRef<BottomSheetDialog?>()
        sheet.element = BottomSheetDialog(requireActivity())
        sheet.element!!.setContentView(sheetBinding.root)
        sheetBinding.submitButton.setOnClickListener(SubmitClickListener(sheetBinding, sheet, this, 0))
        // FAQs come from the last loadPlans, so the list is empty before plans arrive.
        model.bundleFaqs.value.orEmpty().forEach { faq ->
            val row = TextView(requireContext())
            row.text = faq
            row.setPadding(0, 12, 0, 12)
            sheetBinding.faqContainer.addView(row)
        }
        // ContactUsOptionClickListener gets these four topics in this order, as a list and as an
        // array.
        val options = arrayListOf("I have a question", "Other problems", "Call us/WhatsApp", "I am not able to afford this")
        sheetBinding.helpList.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, options)
        sheetBinding.helpList.onItemClickListener =
            ContactUsOptionClickListener(options, this, sheet, sheetBinding, options.toTypedArray())
        // Kept so openQuestionView can change this sheet later.
        contactUsDialog = sheet.element
        contactUsBinding = sheetBinding
        sheet.element!!.show()
        firebaseAnalytics!!.logEvent("Sub_contact_us_click", null)
    }

    /** The referral-code sheet: the code typed there is applied as a coupon. */
    private fun showReferralSheet() {
        val sheet = BottomSheetDialog(requireActivity())
        val input = EditText(requireContext())
        val apply = TextView(requireContext())
        apply.setText(R.string.apply)
        apply.setPadding(0, 24, 0, 24)
        apply.setOnClickListener(ClickActionListener(input, sheet, this, 1))
        val sheetView = LinearLayout(requireContext())
        sheetView.orientation = LinearLayout.VERTICAL
        sheetView.addView(input)
        sheetView.addView(apply)
        sheet.setContentView(sheetView)
        sheet.show()
    }

    /** Shows the contact-us sheet's question box in place of its list of topics. */
    fun openQuestionView(fromContactUs: Boolean) {
        // Does nothing if the contact-us sheet was never opened.
        val sheetBinding = contactUsBinding ?: return
        sheetBinding.helpList.visibility = View.GONE
        sheetBinding.subtitle.visibility = View.GONE
        sheetBinding.messageLayout.visibility = View.VISIBLE
        sheetBinding.messageInput.visibility = View.VISIBLE
        sheetBinding.submitButton.visibility = View.VISIBLE
        sheetBinding.title.text = getString(R.string.contact_us)
    }

    fun sendContactUsQuery(query: String, isFeedback: Boolean) {
        val builder = params()
        builder.add(query, "query")
        // The same call serves questions and feedback; only this type field tells them apart.
        builder.add(if (isFeedback) "feedback" else "question", "type")
        builder.add(catId, "CatId")
        val params = CommonParams(builder)
        RestClient.getApiService().sendContactUsQuery(params.getParams()).enqueue(object :
            ResponseResolver<TransactionStatusModel>(requireActivity(), true, "sendContactUsQuery", params.toString()) {
            override fun success(status: TransactionStatusModel) {
                if (isAdded) showMessage(status.message)
            }

            override fun failure(error: APIError) {
                if (isAdded) showMessage(error.message)
            }
        })
    }

    /** Feedback on the plans, such as "I am not able to afford this". */
    fun submitFeedback(feedback: String, fromContactUs: Boolean) {
        sendContactUsQuery(feedback, true)
    }

    /** A failed payment is kept, so that the order can be paid again from the failed-payment offer. */
    private fun keepFailedOrder() {
        // Nothing is saved without a picked plan.
        val plan = selectedPlan ?: return
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
            .putBoolean("failed_status", true)
            .putString("failed_bundle_title", plan.title)
            .putString("failed_courseid", model.courseId)
            .putString("failed_catid", catId)
            .putString("failed_cat_name", catName)
            .putInt("failed_bundle_id", bundleId)
            .putInt("failed_purchased_type", plan.purchasedType)
            .putString("failed_currency_type", plan.currency)
            .putString("failed_currency_symbol", currencySymbol)
            .putString("failed_bundle_end_date", plan.bundleEndDate)
            .putString("failed_actual_amount", priceFormat.format(plan.actualPrice))
            .putString("failed_final_amount", amountText)
            .putString("failed_invite_token", couponCode ?: "")
            .putInt("failed_default_payment_gateway_gpay", defaultGpayGateway)
            .putInt("failed_default_payment_gateway_phonepe", defaultPhonepeGateway)
            .apply()
    }

    /** The practice sheet's courses, chapter lists and title (Course.ActionClickListener 2). */
    var unattemptedCourses: ArrayList<com.valmerix.datamodels.Course>? = null
    var rvEnrolledCourses: RecyclerView? = null
    var rvChapterList: RecyclerView? = null
    var tvTitle: TextView? = null
    var chapterTestsMap: HashMap<String, ArrayList<com.valmerix.datamodels.Test?>>? = null
    var chapterNames: ArrayList<String>? = null
    var chapterTestAdapter: com.valmerix.adapter.ChapterTestAdapter? = null

    /**
     * A new helper is returned on each call; it reads the preferences each time and so needs an
     * attached context.
     */
    fun getPrefHelper() = PrefHelper()

    /** The app's default preferences, where the practice sheet's courses are kept. */
    inner class PrefHelper {
        val defaultPreferences: android.content.SharedPreferences
            get() = PreferenceManager.getDefaultSharedPreferences(requireContext())
    }
}
