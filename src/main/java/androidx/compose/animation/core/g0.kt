/*
 * Routes many unrelated callbacks through one object whose behavior depends on the kind number and
 * the object stored in target. Item clicks branch on kind to a course picker, a purchases list or
 * a question search fragment. The category, payment validation, drawing and share callbacks each
 * cast target to the one type they expect, so a g0 must be built with a target that matches the
 * methods it will receive. The drawing helpers forward to the object returned by c() on target,
 * and the share callbacks record an outcome before notifying an optional listener. The P0
 * constructor assembles a provider graph and stores its final provider in target.
 */
package androidx.compose.animation.core

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.ui.activities.MyPurchasesActivityK as MyPurchasesActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PurchaseItemClickHandler
import com.valmerix.activity.SearchResultActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.CategoryItem
import com.valmerix.datamodels.Test
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.ProviderPairFactory
import com.valmerix.fragment.QuestionSearchResultFragment
import com.valmerix.fragment.QuizStartCallback
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import com.valmerix.StringIds
import com.valmerix.callback.ItemClickCallback
import com.valmerix.callback.PositionClickListener
import com.facebook.FacebookException
import com.google.android.play.core.assetpacks.D0
import com.google.android.play.core.assetpacks.M0
import com.google.android.play.core.assetpacks.P0
import com.google.android.play.core.assetpacks.R0
import com.google.android.play.core.assetpacks.S0
import com.google.android.play.core.assetpacks.r0
import com.google.android.play.core.assetpacks.u0
import com.google.android.play.core.assetpacks.w0
import com.razorpay.ValidationListener

import java.util.HashMap
import java.util.Locale

class g0(
    @JvmField var target: Any?,
    @JvmField var kind: Int
) : q, ItemClickCallback, ValidationListener, PositionClickListener {

    /**
     * Stores class2 in the HashMap held by target under a key built from class1 and str lowercased
     * with the default locale, so names that differ only in case share one entry and a later call
     * replaces the earlier value.
     */
    fun register(class1: Class<*>, str: String, class2: Class<*>) {
        (target as HashMap<Any?, Any?>)[ch.qos.logback.core.joran.spi.HostClassAndPropertyDouble(class1, str.lowercase(Locale.getDefault()))] = class2
    }

    override fun onItemClick(i2: Int, view: View?) {
        // The kind chosen at construction picks the branch: 4 expects a JoinNewCourseActivity, 5 a
        // PurchaseItemClickHandler, and every other kind a QuestionSearchResultFragment; a target
        // of another type fails the cast with ClassCastException.
        when (kind) {
            // Clicking a selected course undoes all four pieces of selection state (flag, count,
            // id, course), and clicking an unselected one sets them together, so they change in
            // step.
            4 -> {
                // A pick is selected, counted and recorded only while selectedIds is below
                // maxSelection. With maxSelection 3, a fourth pick leaves the course unselected.
                if ((target as JoinNewCourseActivity).courseList[i2].isSelected()) {
                    (target as JoinNewCourseActivity).courseList[i2].setSelected(false)
                    (target as JoinNewCourseActivity).selectedCount--
                    (target as JoinNewCourseActivity).selectedIds.remove((target as JoinNewCourseActivity).courseList[i2].getId())
                    (target as JoinNewCourseActivity).selectedCourses.remove((target as JoinNewCourseActivity).courseList[i2])
                } else {
                    if ((target as JoinNewCourseActivity).selectedIds.size < (target as JoinNewCourseActivity).maxSelection) {
                        (target as JoinNewCourseActivity).courseList[i2].setSelected(true)
                        (target as JoinNewCourseActivity).selectedCount++
                        (target as JoinNewCourseActivity).selectedIds.add((target as JoinNewCourseActivity).courseList[i2].getId())
                        (target as JoinNewCourseActivity).selectedCourses.add((target as JoinNewCourseActivity).courseList[i2])
                        (target as JoinNewCourseActivity).binding.proceedButton.setVisibility(View.VISIBLE)
                    }
                }
                (target as JoinNewCourseActivity).adapter.notifyItemRangeChanged(i2, 1, null)
                // The button follows selectedCount after the toggle: deselecting the only pick
                // drops the count from 1 to 0 and hides the button, while any positive count shows
                // it with the proceed label.
                if ((target as JoinNewCourseActivity).selectedCount > 0) {
                    (target as JoinNewCourseActivity).binding.proceedButton.setVisibility(View.VISIBLE)
                    (target as JoinNewCourseActivity).binding.proceedButton.setText(StringIds.proceed)
                } else {
                    (target as JoinNewCourseActivity).binding.proceedButton.setVisibility(View.GONE)
                }
            }

            5 -> {
                // The payment screen receives the category id and name of the purchases screen,
                // the bundle id of the clicked row and a fixed course id of "0".
                val bundle = Bundle()
                bundle.putString("catId", (target as PurchaseItemClickHandler).activity.catId)
                bundle.putString(
                    "catName",
                    ((target as PurchaseItemClickHandler).activity as MyPurchasesActivity).catName
                )
                // The row at i2 is read from bundleList as a CategoryItem, and its bundle id is
                // narrowed to Int with toInt().
                bundle.putInt(
                    "bundleId", (((target as PurchaseItemClickHandler).activity as MyPurchasesActivity).bundleList[i2] as CategoryItem).getBundleId()
                        .toInt()
                )
                bundle.putString("courseId", "0")
                val intent = Intent(
                    ((target as PurchaseItemClickHandler).activity as MyPurchasesActivity),
                    PaymentBaseActivity::class.java
                )
                // The extras are attached before launch, and the purchases screen then finishes,
                // so leaving the payment screen does not return to it.
                intent.putExtras(bundle)
                ((target as PurchaseItemClickHandler).activity as MyPurchasesActivity).startActivity(intent)
                ((target as PurchaseItemClickHandler).activity as MyPurchasesActivity).finish()
            }

            else -> {
                // Clicks are ignored unless the fragment is added to its activity.
                if ((target as QuestionSearchResultFragment).isAdded()) {
                    // The last row of testList opens tab 3 of the search screen instead of
                    // starting a quiz; for a list of 5 tests, position 4 switches tabs and
                    // positions 0 to 3 start quizzes.
                    if (i2 == (target as QuestionSearchResultFragment).testList.size - 1) {
                        SearchResultActivity.switchTab(3)
                    } else {
                        val test: Test = (target as QuestionSearchResultFragment).testList[i2]
                        val quizId = test.getQuizId()
                        val courseId = test.getCourseId()
                        // The progress dialog shown here is not dismissed in this method; the
                        // request runs asynchronously and its outcome goes to QuizStartCallback.
                        ProgressDialogHelper.show(((target as QuestionSearchResultFragment).getActivity()))
                        val apiService = RestClient.getApiService()
                        // Without an activity the token falls back to an empty string instead of
                        // being read through UserCacheManager.
                        val token = if ((target as QuestionSearchResultFragment).getActivity() != null) UserCacheManager(
                            (target as QuestionSearchResultFragment).getActivity()
                        ).getToken() else ""
                        val commonParams = androidx.compose.animation.a.k(
                            "apiKey",
                            "API_KEY_PLACEHOLDER",
                            "token",
                            token
                        )
                        // add takes the value first and the key second, as every call below shows.
                        commonParams.add(quizId, "quizId")
                        commonParams.add("", "quizguid")
                        // TextUtils.isEmpty is true for null as well as an empty string, so a test
                        // without a course id sends "-1".
                        commonParams.add(
                            if (!TextUtils.isEmpty(courseId)) courseId else "-1",
                            "CourseID"
                        )
                        commonParams.add("question search", "sourceUrl")
                        val commonParams1 = CommonParams(commonParams)
                        // The map from CommonParams is sent, while its toString() text goes to the
                        // callback along with quizId and courseId.
                        val call = apiService.startQuiz(commonParams1.getMap())
                        call.enqueue(
                            QuizStartCallback(
                                (target as QuestionSearchResultFragment),
                                (target as QuestionSearchResultFragment).getActivity(),
                                commonParams1.toString(),
                                quizId,
                                courseId
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Ignores index and returns target cast to C for every position.
     */
    override fun get(index: Int): A {
        return target as C
    }

    /**
     * The loading layout is shown on every call, but the course list is emptied only when
     * categoryId differs from the current category, so reselecting the same category keeps the
     * courses already displayed.
     */
    override fun onCategorySelected(categoryId: Int, categoryKey: String?, categoryName: String?) {
        (target as LearnFragment).binding.loadingLayout.setVisibility(View.VISIBLE)
        if (categoryId != (target as LearnFragment).currentCategory.id) {
            (target as LearnFragment).courseList.clear()
            (target as LearnFragment).adapter.notifyDataSetChanged()
        }
        // The analytics event carries the chosen category name under Cat_Name and is logged
        // whether or not the fragment is ready.
        val bundle = androidx.appcompat.widget.O.b("Cat_Name", categoryName)
        (target as LearnFragment).firebaseAnalytics.logEvent("LearnScr_headerCourseScr_exploreAll", bundle)
        // Only a ready fragment stores the new key, name and id and resets pageIndex to 0 before
        // reloading, so the reload starts from the first page of the new category.
        if ((target as LearnFragment).isReady) {
            (target as LearnFragment).categoryKey = categoryKey
            (target as LearnFragment).categoryName = categoryName
            (target as LearnFragment).categoryId = categoryId
            (target as LearnFragment).pageIndex = 0
            LearnFragment.reloadCourses((target as LearnFragment))
        }
    }

    /**
     * If any step throws, both progress views are hidden and the exception is logged instead of
     * propagating.
     */
    override fun onValidationSuccess() {
        try {
            (target as CourseSubFragment).binding.paymentProgress.setVisibility(View.VISIBLE)
            ProgressDialogHelper.show((target as CourseSubFragment).getActivity())
            (target as CourseSubFragment).binding.loaderLayout.progressView.setVisibility(View.GONE)
        } catch (e: Exception) {
            (target as CourseSubFragment).binding.loaderLayout.progressView.setVisibility(View.GONE)
            (target as CourseSubFragment).binding.paymentProgress.setVisibility(View.GONE)
            Log.e("com.example", "Exception: ", e)
        }
    }

    /**
     * getActivity() must be non-null here, since !! throws NullPointerException otherwise; the
     * dialog is dismissed only while that activity is neither finishing nor destroyed.
     */
    override fun onValidationError(hashMap: Map<String, Any?>) {
        (target as CourseSubFragment).binding.loaderLayout.progressView.setVisibility(View.GONE)
        (target as CourseSubFragment).binding.paymentProgress.setVisibility(View.GONE)
        if (!(target as CourseSubFragment).getActivity()!!
                .isFinishing() && !(target as CourseSubFragment).getActivity()!!.isDestroyed()
        ) {
            if (ProgressDialogHelper.isShowing()) {
                ProgressDialogHelper.dismiss()
            }
        }
        // Missing keys read as null and print as the text null, so a map without a description
        // yields a message ending in " null".
        Log.d(
            "com.example",
            "Validation failed: " + (hashMap["field"] as String?) + " " +
                    (hashMap["description"] as String?)
        )
        // The same field and description text reaches the user as a short toast.
        Toast.makeText(
            (target as CourseSubFragment).getActivity(), "Validation: " + (hashMap["field"] as String?) +
                    " " + (hashMap["description"] as String?), Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Forwards image and left unchanged to n() on the object from c() on target.
     */
    fun drawImage(image: androidx.compose.ui.graphics.r, left: Int) {
        (target as androidx.compose.ui.graphics.drawscope.d).c().n(image, left)
    }

    /**
     * Passes all five values straight to m() in the same order, with no checks.
     */
    fun drawRect(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float, clipOp: Int) {
        (target as androidx.compose.ui.graphics.drawscope.d).c().m(
            topLeft,
            topRight,
            bottomRight,
            bottomLeft,
            clipOp
        )
    }

    /**
     * Subtracts left plus right from the first value read from canvas.b() and top plus bottom from
     * the second, then calls a() with the result and o(right, bottom); for values 100 and 80 with
     * left 10, right 5, top 4 and bottom 6, the new pair is 85 and 70.
     */
    fun clipToRect(right: Float, bottom: Float, left: Float, top: Float) {
        val canvas = (target as androidx.compose.ui.graphics.drawscope.d)
        val c = canvas.c()
        val intrinsic = kotlin.jvm.internal.D.d(
            androidx.compose.ui.geometry.f.d(canvas.b()) - (left + right),
            androidx.compose.ui.geometry.f.b(canvas.b()) - (top + bottom)
        )

        // The negated >= checks also reject NaN, because NaN >= 0 is false; a pair such as -5 and
        // 70 throws before a() or o() is called.
        if (!(androidx.compose.ui.geometry.f.d(intrinsic) >= 0.0f) || !(androidx.compose.ui.geometry.f.b(intrinsic) >= 0.0f)) {
            throw IllegalArgumentException(
                "Width and height must be greater than or equal to zero".toString()
            )
        }
        canvas.a(intrinsic)
        c.o(right, bottom)
    }

    /**
     * Calls o() with the two values unpacked from translationX, then p(), then o() again with the
     * exact negatives of those values.
     */
    fun drawWithTranslation(translationX: Long) {
        val c = (target as androidx.compose.ui.graphics.drawscope.d).c()
        c.o(androidx.compose.ui.geometry.c.c(translationX), androidx.compose.ui.geometry.c.d(translationX))
        c.p()
        c.o(-androidx.compose.ui.geometry.c.c(translationX), -androidx.compose.ui.geometry.c.d(translationX))
    }

    /**
     * Uses the same bracketing as drawWithTranslation, with l() in place of p() between the two
     * o() calls.
     */
    fun drawWithTranslationRestored(translationX: Long) {
        val c = (target as androidx.compose.ui.graphics.drawscope.d).c()
        c.o(androidx.compose.ui.geometry.c.c(translationX), androidx.compose.ui.geometry.c.d(translationX))
        c.l()
        c.o(-androidx.compose.ui.geometry.c.c(translationX), -androidx.compose.ui.geometry.c.d(translationX))
    }

    /**
     * Forwards both floats to o() on the object from c().
     */
    fun translate(translationX: Float, translationY: Float) {
        (target as androidx.compose.ui.graphics.drawscope.d).c().o(translationX, translationY)
    }

    /**
     * Records the "cancelled" outcome with no message before notifying; a null target skips the
     * notification, but the outcome is still recorded.
     */
    fun onCancel(appCall: com.facebook.internal.a) {
        com.facebook.share.internal.g.c("cancelled", null)
        (target as com.facebook.i?)?.onCancel()
    }

    /**
     * The exception message is recorded with the "error" outcome, and the exception then goes to
     * a() on the listener if target is non-null.
     */
    fun onError(appCall: com.facebook.internal.a, facebookException: FacebookException) {
        com.facebook.share.internal.g.c("error", facebookException.message)
        (target as com.facebook.i?)?.a(facebookException)
    }

    /**
     * A null bundle ends the method with no outcome recorded and no listener call.
     */
    fun onSuccess(appCall: com.facebook.internal.a, bundle: Bundle?) {
        if (bundle != null) {
            var str: String? = null
            // completionGesture wins when both keys are present; the prefixed key is read only as
            // a fallback.
            if (bundle.containsKey("completionGesture")) {
                str = bundle.getString("completionGesture")
            } else if (bundle.containsKey("com.facebook.platform.extra.COMPLETION_GESTURE")) {
                str = bundle.getString("com.facebook.platform.extra.COMPLETION_GESTURE")
            }

            // A missing gesture counts as a post, as does "post" in any case, such as "POST"; only
            // this path reports success.
            if (str == null || "post".equals(str, ignoreCase = true)) {
                if (bundle.containsKey("postId")) {
                    bundle.getString("postId")
                } else if (bundle.containsKey("com.facebook.platform.extra.POST_ID")) {
                    bundle.getString("com.facebook.platform.extra.POST_ID")
                } else {
                    bundle.getString("post_id")
                }
                val appContext = com.facebook.l.a()
                val logger = com.facebook.appevents.m(appContext, null)
                val parameters = androidx.appcompat.widget.O.b("fb_share_dialog_outcome", "succeeded")
                // The outcome event is logged only when com.facebook.A.b() returns true; the
                // listener's onSuccess runs either way.
                if (com.facebook.A.b()) {
                    logger.g(parameters, "fb_share_dialog_result")
                }
                (target as com.facebook.i?)?.onSuccess(com.facebook.internal.security.b())
            } else if ("cancel".equals(str, ignoreCase = true)) {
                // A "cancel" gesture, in any letter case, takes the same path as onCancel.
                com.facebook.share.internal.g.c("cancelled", null)
                (target as com.facebook.i?)?.onCancel()
            } else {
                // Any other gesture, such as "share", is reported as an error with the message
                // UnknownError.
                val facebookException = FacebookException("UnknownError")
                com.facebook.share.internal.g.c("error", facebookException.message)
                (target as com.facebook.i?)?.a(facebookException)
            }
        }
    }

    /**
     * Leaves target null and stores i as kind.
     */
    constructor(i: Int) : this(null, i) {
        when (i) {
            9 -> {
                target = null
                kind = 9
            }
        }
    }

    /**
     * Stores C(f, f2, 4) as target with kind 0.
     */
    constructor(f: Float, f2: Float) : this(C(f, f2, 4), 0)

    // Builds the asset pack provider graph; both delegates are bound once their dependents exist.
    constructor(p: P0) : this(null, 10) {
        // Every object below is passed through internal.h.a, and that result is what later
        // constructors receive, so the statement order follows the dependencies; the R0 built from
        // p is passed to many of them.
        val module = R0(p)
        val listProvider = com.google.android.play.core.assetpacks.internal.h.a(
            androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.d(module)
        )
        // The factory gets module and listProvider through its fields a and b before it is passed
        // to internal.h.a.
        val combinedFactory = androidx.compose.ui.text.input.g()
        combinedFactory.a = module
        combinedFactory.b = listProvider
        val combinedProvider = com.google.android.play.core.assetpacks.internal.h.a(combinedFactory)
        val firstStaticProvider = com.google.android.play.core.assetpacks.internal.h.a(com.google.android.play.core.assetpacks.Y.a)
        val pairedProvider = com.google.android.play.core.assetpacks.internal.h.a(w0(combinedProvider, listProvider, 0))
        val moduleServiceProvider = com.google.android.play.core.assetpacks.internal.h.a(
            com.google.android.play.core.assetpacks.s(module, firstStaticProvider, pairedProvider, 0)
        )
        val moduleWrapperProvider = com.google.android.play.core.assetpacks.internal.h.a(com.paytm.pgsdk.l(module))
        // firstDelegate has no b yet when it is handed to the constructors from tripleFactory
        // through x; its b is filled only after combinedServiceProvider exists.
        val firstDelegate = r0()
        val secondStaticProvider = com.google.android.play.core.assetpacks.internal.h.a(com.google.android.play.core.assetpacks.Q0.a)
        val tripleFactory = androidx.compose.ui.text.input.m()
        tripleFactory.a_4 = combinedProvider
        tripleFactory.b = firstDelegate
        tripleFactory.c = firstStaticProvider
        val tripleProvider = com.google.android.play.core.assetpacks.internal.h.a(tripleFactory)
        // secondDelegate is passed to O while still empty and receives managerProvider at the
        // check below; m0 and M0 receive it after that.
        val secondDelegate = r0()
        val compositeProvider = com.google.android.play.core.assetpacks.internal.h.a(
            com.google.android.play.core.assetpacks.O(combinedProvider, firstDelegate, secondDelegate, firstStaticProvider, pairedProvider)
        )
        val indexedProvider = com.google.android.play.core.assetpacks.internal.h.a(
            com.google.android.play.core.assetpacks.S(combinedProvider, 1)
        )
        val wrappedCombinedProvider = com.google.android.play.core.assetpacks.internal.h.a(r0(combinedProvider))
        val extendedProvider = com.google.android.play.core.assetpacks.internal.h.a(
            u0(combinedProvider, firstDelegate, tripleProvider, secondStaticProvider, firstStaticProvider, pairedProvider)
        )
        val pairFactoryProvider = com.google.android.play.core.assetpacks.internal.h.a(
            ProviderPairFactory(combinedProvider, firstDelegate)
        )
        val secondaryProvider = com.google.android.play.core.assetpacks.internal.h.a(
            D0(combinedProvider, firstDelegate, tripleProvider, secondStaticProvider, firstStaticProvider)
        )
        val delegateWrapperProvider = com.google.android.play.core.assetpacks.internal.h.a(
            com.airbnb.lottie.model.content.a(firstDelegate)
        )
        val routedProvider = com.google.android.play.core.assetpacks.internal.h.a(
            androidx.navigation.u(tripleProvider, combinedProvider, delegateWrapperProvider, 1)
        )
        val aggregateProvider = com.google.android.play.core.assetpacks.internal.h.a(
            com.google.android.play.core.assetpacks.V(
                tripleProvider,
                firstDelegate,
                compositeProvider,
                indexedProvider,
                wrappedCombinedProvider,
                extendedProvider,
                pairFactoryProvider,
                secondaryProvider,
                routedProvider
            )
        )
        val thirdStaticProvider = com.google.android.play.core.assetpacks.internal.h.a(com.google.android.play.core.assetpacks.K.a)
        val fourthStaticProvider = com.google.android.play.core.assetpacks.internal.h.a(S0.a)
        val managerProvider = com.google.android.play.core.assetpacks.internal.h.a(
            com.google.android.play.core.assetpacks.x(
                module,
                tripleProvider,
                aggregateProvider,
                firstDelegate,
                firstStaticProvider,
                thirdStaticProvider,
                secondStaticProvider,
                fourthStaticProvider,
                pairedProvider
            )
        )
        // Throws IllegalStateException if b is already set, so a delegate cannot be bound a second
        // time.
        if (secondDelegate.b != null) {
            throw IllegalStateException()
        }
        secondDelegate.b = managerProvider
        val serviceProvider = com.google.android.play.core.assetpacks.internal.h.a(
            com.google.android.play.core.assetpacks.m0(
                moduleWrapperProvider,
                secondDelegate,
                firstStaticProvider,
                module,
                listProvider,
                secondStaticProvider,
                pairedProvider
            )
        )
        val combinedServiceProvider = com.google.android.play.core.assetpacks.internal.h.a(
            com.google.android.play.core.assetpacks.s(module, moduleServiceProvider, serviceProvider, 1)
        )
        // The same guard applies to firstDelegate, which then receives the provider built by s
        // from moduleServiceProvider and serviceProvider with final argument 1.
        if (firstDelegate.b != null) {
            throw IllegalStateException()
        }
        firstDelegate.b = combinedServiceProvider
        val taskProvider = com.google.android.play.core.assetpacks.internal.h.a(androidx.work.impl.utils.k(module, 7))
        val coordinatorProvider = com.google.android.play.core.assetpacks.internal.h.a(
            M0(
                combinedProvider,
                firstDelegate,
                secondDelegate,
                taskProvider,
                tripleProvider,
                firstStaticProvider,
                thirdStaticProvider,
                secondStaticProvider,
                pairedProvider
            )
        )
        // The provider built here from coordinatorProvider and module is not kept; only the call
        // itself takes place.
        com.google.android.play.core.assetpacks.internal.h.a(w0(coordinatorProvider, module, 1))
        val moduleIndexedProvider = com.google.android.play.core.assetpacks.internal.h.a(
            com.google.android.play.core.assetpacks.S(module, 0)
        )
        // target ends up holding the provider built by L from module, combinedProvider,
        // coordinatorProvider and moduleIndexedProvider, with kind 10 set by the delegated
        // constructor.
        target = com.google.android.play.core.assetpacks.internal.h.a(
            com.google.android.play.core.assetpacks.L(module, combinedProvider, coordinatorProvider, moduleIndexedProvider)
        )
    }
}
