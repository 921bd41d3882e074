/*
 * Acts as a general holder whose role depends on kind. It can be a delegated property storing one
 * value, a Gson constructor building empty EnumSets from a stored Type, a bracketed string for
 * kind 7, or a list click handler. The kind-only constructor seeds value with a ReentrantLock for
 * kind 6 and 0L otherwise, while the kind-and-flag constructor leaves value null. Each role casts
 * value to what it needs, so the holder must be built with a matching value before that role is
 * used.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.fragment.QuestionSearchResultFragment
import com.valmerix.fragment.QuizStartCallback
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.KProperty
import kotlin.properties.ReadWriteProperty

class MultiUseHolder : ItemClickCallback, ObjectConstructor<Any>, ReadWriteProperty<Any, Any?> {
    val kind: Int
    var value: Any? = null

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(kind: Int) {
        this.kind = kind
        when(kind){
            6-> value = ReentrantLock()
            else -> value = 0L
        }

    }

    constructor(kind: Int, permit: Boolean) {
        this.kind = kind
    }

    /**
     * The delegate methods ignore thisRef and property. One holder shared by several properties
     * therefore gives them all the value of the last setValue.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        this.value = value
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return value
    }

    /**
     * value must be a ParameterizedType whose first type argument is a Class. For example,
     * EnumSet<TimeUnit> yields an empty EnumSet of TimeUnit. A raw type or a wildcard argument
     * throws JsonIOException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val type = value as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: $type")
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: $type")
        }
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 7 wraps the stored string in angle brackets, so "abc" gives "<abc>". Other
            // kinds use the default Object text.
            7 -> "<" + value as String + '>'
            else -> super.toString()
        }
    }

    override fun onItemClick(position: kotlin.Int, view: android.view.View?) {
        when (kind) {
            0 -> {
                val b = value as SubscriptionPaymentActivity_Depricated
                b.firebaseAnalytics.logEvent("Sub_halfScr_popup_2_buy_btn_click", null)
                if (!TextUtils.isEmpty(b.finalAmount)) {
                    val amount = b.finalAmount!!.toDouble()
                    // VALMERIX200 is applied unless a coupon is already shown and the amount is at
                    // least 200. For example, 150 with a coupon shown still applies it.
                    if (b.binding.couponLayout.appliedCouponView.visibility != View.VISIBLE || !(amount >= 200.0)) {
                        b.applyCoupon("VALMERIX200", "0")
                    }
                } else {
                    b.applyCoupon("VALMERIX200", "0")
                }
            }

            else -> {
                // Any other kind starts the tapped test from the search results, but only while
                // the fragment is attached.
                val b = value as QuestionSearchResultFragment
                if (b.isAdded) {
                    b.firebaseAnalytics.logEvent("SearchScr_tests", null)
                    val test = b.testList.get(position)
                    val testId = test.getQuizId()
                    val courseId = test.getCourseId()
                    ProgressDialogHelper.show(b.activity)
                    // Without an activity the token is sent empty. A blank course id is sent as
                    // "-1".
                    val token = if (b.activity != null) UserCacheManager(b.activity).getToken() else ""
                    val builder = CommonParams.Builder()
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(token, "token")
                    builder.add(testId, "quizId")
                    builder.add("", "quizguid")
                    builder.add(if (!TextUtils.isEmpty(courseId)) courseId else "-1", "CourseID")
                    builder.add(b.sourceUrl, "sourceUrl")
                    val params = CommonParams(builder)
                    // The request runs asynchronously, and QuizStartCallback receives the
                    // fragment, its activity, the parameter text and both ids. This method does
                    // not dismiss the progress dialog shown above.
                    RestClient.getApiService().startQuiz(params.getMap())
                        .enqueue(QuizStartCallback(b, b.activity, params.toString(), testId, courseId))
                }
            }
        }
    }
}
