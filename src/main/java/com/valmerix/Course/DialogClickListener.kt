package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.valmerix.R
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.TestResultActivity
import com.valmerix.adapterk.UploadedContentAdapter
import com.valmerix.databinding.CorrectAnswerBinding
import com.valmerix.datamodels.ClassInfoFromLinkModel
import com.valmerix.datamodels.QuizModel
import com.valmerix.home.HomeActivity
import com.valmerix.home.JoinClassGroupCallback
import com.valmerix.model.UploadedTeachcontent
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

import kotlin.jvm.internal.Ref

/**
 * The dialog, context and extra fields hold different types per actionType. The cast in each
 * branch must match what the constructor stored.
 */
class DialogClickListener : View.OnClickListener {
    val actionType: Int
    val dialog: Any?
    val context: Any?
    val extra: Any?

    constructor(fragment: PlansPurchaseFragment, bottomSheetDialog: BottomSheetDialog) {
        // This constructor always gives actionType 1 and leaves extra null.
        this.context = fragment
        this.dialog = bottomSheetDialog
        this.actionType = 1
        this.extra = null
    }

    constructor(homeActivity: HomeActivity, classInfo: ClassInfoFromLinkModel, bottomSheetDialog: BottomSheetDialog) {
        this.context = homeActivity
        this.dialog = bottomSheetDialog
        this.extra = classInfo
        this.actionType = 3
    }

    /**
     * Any actionType other than 0 to 3 reaches the else branch. That branch expects an Activity,
     * an ObjectRef of Bundle and a CorrectAnswerBinding.
     */
    constructor(dialog: Any?, context: Any?, extra: Any?, actionType: Int) {
        this.context = context
        this.dialog = dialog
        this.extra = extra
        this.actionType = actionType
    }

    override fun onClick(view: View?) {
        when (this.actionType) {
            0 -> {
                val bottomSheetDialog = this.dialog as BottomSheetDialog
                // In this branch, context holds the quiz and extra holds the activity.
                val safeObj2 = this.context as QuizModel
                val safeObj = this.extra as SubCourseActivity

                // The sheet closes before validation, so it is gone even when the error toast
                // shows.
                bottomSheetDialog.dismiss()
                if (TextUtils.isEmpty(safeObj2.getQuizId()) || TextUtils.isEmpty(safeObj2.getQuizName())) {
                    // 1 is Toast.LENGTH_LONG.
                    Toast.makeText(safeObj.getActivityContext(), R.string.something_went_wrong, 1).show()

                } else {
                    val bundle = Bundle()
                    // An empty courseId is sent as "-1". subCourseId is passed as is.
                    bundle.putString("courseId", if (TextUtils.isEmpty(safeObj.getSubCourseViewModel().courseId)) "-1" else safeObj.getSubCourseViewModel().courseId)
                    bundle.putString("subCourseId", safeObj.getSubCourseViewModel().subCourseId)
                    bundle.putString("quizId", safeObj2.getQuizId())
                    bundle.putString("quizName", safeObj2.getQuizName())
                    bundle.putString("quizGuid", safeObj2.getQuizGuid())
                    bundle.putBoolean("isShowInfo", true)
                    val intent = Intent(safeObj.getActivityContext(), TestResultActivity::class.java)
                    intent.putExtras(bundle)
                    safeObj.getActivityContext().startActivity(intent)
                }
            }
            1 -> {
                val plansPurchaseFragment = this.context as PlansPurchaseFragment
                val baseitem = this.extra as String?
                val bottomSheetDialog = this.dialog as BottomSheetDialog
                plansPurchaseFragment.selectPlan(baseitem, "0000")
                bottomSheetDialog.dismiss()
            }
            2 -> {
                val mShareUrlInterface = this.dialog as ((UploadedTeachcontent, Int) -> Unit)
                val uploadedTeachcontent = this.context as UploadedTeachcontent
                // The view holder's d() supplies the Int argument.
                mShareUrlInterface.let { it(uploadedTeachcontent, (extra as UploadedContentAdapter.ViewHolder).d()) }
            }
            3 -> {
                val context = this.context as HomeActivity
                val obj = this.extra as ClassInfoFromLinkModel
                val bottomSheetDialog2 = this.dialog as BottomSheetDialog
                // Without network no request is sent, but the sheet is still dismissed below.
                if (CommonUtil.isNetworkAvailable(context)) {
                    val addProperty = androidx.privacysandbox.ads.adservices.java.internal.a.i("apiKey", "YOUR_API_KEY")
                    val userCacheManager = context.homeViewModel.userCacheManager
                    // The token is null when there is no user cache manager.
                    addProperty.add(userCacheManager?.getToken(), "token")
                    val params = androidx.compose.foundation.gestures.d.e(addProperty, "inviteToken", context.inviteToken, addProperty)

                    // The callback receives the parameters' string form along with the class info.
                    RestClient.getService().joinClassGroup(params.toMap())
                        .enqueue(JoinClassGroupCallback(context, obj, params.toString()))
                }

                bottomSheetDialog2.dismiss()
            }
            else -> {
                val activity = this.dialog as Activity
                val ref = this.context as Ref.ObjectRef<Bundle?>
                val obj2 = this.extra as CorrectAnswerBinding
                // Without network, the event is not logged and the banner click does not happen.
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    androidx.cardview.widget.a.F(activity)
                    return
                }

                FirebaseAnalytics.getInstance(activity).logEvent(
                    "Popup_halfScr_bnr_offer_claim_click",
                    ref.element
                )
                (obj2.ivBanner as ImageView?)!!.performClick()
            }
        }
    }
}
