/*
 * Shows a refer-and-earn bottom sheet. onCreateView inflates the layout, resolves each required
 * child view, wraps the views in ContentBinding objects, fills the texts from default
 * SharedPreferences and wires the share, copy and WhatsApp listeners. If no coupon code is cached
 * and the network is up, one is requested asynchronously through CouponCodeCallback. The
 * pendingDialog and wasStopped flags drive a follow-up step: onStop sets wasStopped, and an
 * onResume that finds both set dismisses the sheet and shows a dialog that closes itself after
 * five seconds.
 */
package com.valmerix.fragment

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.PreferenceManager
import com.airbnb.lottie.LottieAnimationView
import com.valmerix.Course.ClickHandler
import com.valmerix.Course.ReferShareClickListener
import com.valmerix.R
import com.valmerix.activity.ActionClickListener
import com.valmerix.activity.ReferSignupClickListener
import com.valmerix.databinding.ContentBinding
import com.valmerix.databinding.ReferralCountBinding
import com.valmerix.databinding.ShareCodeBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.play.core.assetpacks.b0
import com.google.firebase.analytics.FirebaseAnalytics
import retrofit2.Call

class ReferEarnBottomSheet : BottomSheetDialogFragment() {
    /**
     * Built in onCreateView; later code dereferences it with !!, so that code must run after
     * onCreateView.
     */
    var binding : ContentBinding? = null
    lateinit var userCacheManager: UserCacheManager
    var firebaseAnalytics: FirebaseAnalytics? = null
    var preferences: SharedPreferences? = null
    /**
     * Kept from onCreateDialog so onResume can dismiss the sheet before showing the follow-up
     * dialog.
     */
    var sheetDialog: Dialog? = null
    /**
     * The follow-up dialog appears only when this is true and the fragment has also been stopped
     * since.
     */
    var pendingDialog = false
    var wasStopped = false

    /**
     * Stores the dialog and attaches ReferDialogShowListener, which runs when the sheet is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        sheetDialog = super.onCreateDialog(savedInstanceState)
        sheetDialog!!.setOnShowListener(ReferDialogShowListener())
        return sheetDialog!!
    }

    // Looks up a child view and fails with the missing id's name when it is absent
    private fun findRequiredView(id: Int, parent: View): View =
        b0.h(id, parent)
            ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View{
        // The root is cast to ConstraintLayout further down, so a layout with another root type
        // throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.fragment_refer_earn_bottom_sheet, null, false)
        val shareCodeView = findRequiredView(R.id.in_shareCode, view)
        val tvCopyCode = findRequiredView(R.id.tvCopyCode, shareCodeView) as TextView
        val tvShareCode = findRequiredView(R.id.tvShareCode, shareCodeView) as TextView
        val tvShareCodeValue = findRequiredView(R.id.tvShareCodeValue, shareCodeView) as TextView
        // Lookups whose result is discarded still throw if the view is missing, so they act as
        // presence checks.
        findRequiredView(R.id.tvShareYourCode, shareCodeView) as TextView
        val tvWhatsapp = findRequiredView(R.id.tvWhatsapp, shareCodeView) as TextView
        val shareCodeBinding = ShareCodeBinding(shareCodeView as CardView, tvCopyCode, tvShareCode, tvShareCodeValue, tvWhatsapp, 3)
        val referralView = findRequiredView(R.id.inYourReferral, view)
        findRequiredView(R.id.ivEmoneyEarned, referralView) as RelativeLayout
        findRequiredView(R.id.ivTotalReferral, referralView) as RelativeLayout
        val tvEmoneyValue = findRequiredView(R.id.tvEmoneyValue, referralView) as TextView
        findRequiredView(R.id.tvShareYourCode, referralView) as TextView
        val tvTotalFreeValue = findRequiredView(R.id.tvTotalFreeValue, referralView) as TextView
        val referralCountBinding = ReferralCountBinding(referralView as CardView, tvEmoneyValue, tvTotalFreeValue, 4)
        val ivReferFriend = findRequiredView(R.id.ivReferFriend, view) as ImageView
        findRequiredView(R.id.tvFriendSignUp, view) as TextView
        findRequiredView(R.id.tvHowInviteWorks, view) as TextView
        findRequiredView(R.id.tvInviteYourFriend, view) as TextView
        findRequiredView(R.id.tvReferFriend, view) as TextView
        val tvReferInvite = findRequiredView(R.id.tvReferInvite, view) as TextView
        val tvYouBothGet = findRequiredView(R.id.tvYouBothGet, view) as TextView
        val tvattemptLeft = findRequiredView(R.id.tvattemptLeft, view) as TextView
        val layout = view as ConstraintLayout
        binding = ContentBinding(layout, shareCodeBinding, referralCountBinding, ivReferFriend, tvReferInvite, tvYouBothGet, tvattemptLeft, 1)

        userCacheManager = UserCacheManager(requireActivity())
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())

        //get Coupon Code
        val checkCode: String? = preferences?.getString("user_coupon_code",null)
        if (checkCode == null) {
            // When offline no request is made, and the coupon text below shows an empty string.
            if (CommonUtil.isNetworkAvailable(requireActivity())) {
                val builder = CommonParams.Builder()
                builder.add(userCacheManager.getToken(), "token")
                builder.add("YOUR_API_KEY", "apiKey")
                val commonParams = CommonParams(builder)
                val call: Call<ApiResponse?> =
                    RestClient.getApiService().getUserSpecificCouponCode(commonParams.getParamsMap())
                // The call runs asynchronously, so the coupon text set below is read from
                // preferences before any response arrives.
                call.enqueue(
                    CouponCodeCallback(
                        this, getActivity(), commonParams.toString()
                    )
                )
            }
        }

        firebaseAnalytics!!.logEvent("Popup_LearnEarn_view",null)
        // A missing total defaults to "0", and a missing converted amount defaults to "", which
        // leaves a gap in both promo sentences.
        val totalEmoney: String? =  preferences!!.getString("total_emoney","0")
        val convertedEmoney: String? =  preferences!!.getString("converted_earn_emoney","")

        binding!!.subHeading!!.setText(CommonUtil.getSpannedText("You both get <b>$convertedEmoney as Learnova Money</b>"));
        ((binding!!.referralCount as ReferralCountBinding).tvTotalEmoney as TextView).text = "${preferences!!.getString("total_emoney_currency","\u20b9")}$totalEmoney"
        ((binding!!.couponCode as ShareCodeBinding).couponCode as TextView).text = preferences!!.getString("user_coupon_code","")
        binding!!.inviteCode!!.setText(CommonUtil.getSpannedText("Get started with <b>10 free</b> referrals! Earn $convertedEmoney for every friend you invite."));

        binding!!.shareCode!!.setOnClickListener(ReferShareClickListener(this, 11))
        ((binding!!.couponCode as ShareCodeBinding).whatsapp as TextView).setOnClickListener(ReferSignupClickListener(this,6))
        ((binding!!.couponCode as ShareCodeBinding).tvCopyCode as TextView).setOnClickListener(ClickHandler(this, 8))
        ((binding!!.couponCode as ShareCodeBinding).tvShareCode as TextView).setOnClickListener(ActionClickListener(this, 5))
        preferences!!.getString("user_currency_converter", "0.0")

        // Each 50 units of the total uses up one of 10 free referrals. For example, "275" gives
        // 275 / 50 = 5 and shows 5, "600" gives 12 and shows 0, and "49.9" truncates to 49, gives
        // 0 and shows 10. A zero or negative total also shows 10.
        try {
            if ((totalEmoney?.toFloat()?.toInt() ?: 0) > 0) {
                val getTotalAllowedRf = totalEmoney!!.toFloat().toInt() / 50

                if ((10 - getTotalAllowedRf) > 0) {
                    ((binding!!.referralCount as ReferralCountBinding).tvTotalFreeValue as TextView).text = (10 - getTotalAllowedRf).toString()
                } else {
                    ((binding!!.referralCount as ReferralCountBinding).tvTotalFreeValue as TextView).text = "0"
                }
            } else {
                ((binding!!.referralCount as ReferralCountBinding).tvTotalFreeValue as TextView).text = "10"
            }
        } catch (e: Exception) {
            // Text that does not parse as a float throws NumberFormatException here, so the
            // free-referral count keeps its layout value.
            e.printStackTrace()
        }

        return layout
    }

    /**
     * Both flags are cleared first, so a later resume does not show the dialog again unless
     * pendingDialog is set once more.
     */
    override fun onResume() {
        super.onResume()
        if (pendingDialog && wasStopped) {
            pendingDialog = false
            wasStopped = false
            sheetDialog?.dismiss()
            // The dialog layout is inflated without a parent and has its required views checked
            // the same way as the sheet.
            val contentView: View = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_refer_share, null, false)
            val discountView = findRequiredView(R.id.discountView, contentView) as LottieAnimationView
            findRequiredView(R.id.ivBackground, contentView) as ImageView
            findRequiredView(R.id.tvGreatThings, contentView) as TextView
            val dialog = AlertDialog.Builder(requireActivity()).apply {
                setCancelable(true)
                setView(contentView as ConstraintLayout)
            }.create()
            discountView.animate()

            if(dialog.window != null) {
                // The window background is made transparent with a 20-pixel inset on each side, so
                // only the layout's own drawing is seen.
                dialog.window!!.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))
            }
            // onResume runs on the main thread, so myLooper is non-null here, and the runnable
            // fires 5000 ms after the dialog is shown.
            Handler(Looper.myLooper()!!).postDelayed(DismissDialogRunnable(dialog, 0), 5000)
            dialog.show()
        }
    }

    override fun onStop() {
        super.onStop()
        // Marks that the fragment left the foreground, which is one of the two conditions onResume
        // checks.
        wasStopped = true
    }
}
