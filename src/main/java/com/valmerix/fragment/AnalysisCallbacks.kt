/*
 * Gathers the callbacks and listeners of the analysis screen, each holding the AnalysisFragment it
 * writes to. Network answers come through ResponseResolver subclasses, kept values through
 * LiveData observers and streams through RxJava observers. Data passes either to the fragment's
 * static helpers (handleAnalysisResponse, showLearningTime, showTestCharts) or straight into its
 * binding, lists and adapters. Several handlers check fragment.isAdded before touching views, so
 * an answer that arrives after the fragment is detached is dropped.
 */
package com.valmerix.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.LevelDetails
import com.valmerix.datamodels.SubscriptionDetails
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserAnalyticsCount
import com.valmerix.model.UserProfileAnalysisV2Response
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil
import io.reactivex.rxjava3.core.Observer as RxObserver
import io.reactivex.rxjava3.disposables.Disposable

/** The analysis for the picked course and days; the shimmer stops either way. */
class CourseStatsCallback(
    val fragment: AnalysisFragment, activity: Activity?, paramsText: String, val params: CommonParams
) : ResponseResolver<UserProfileAnalysisV2Response>(activity, "GetCourseStats", paramsText) {
    override fun success(response: UserProfileAnalysisV2Response?) {
        // A null response or a detached fragment skips the helper entirely, so the binding is only
        // reached while the fragment is still added.
        if (response != null && fragment.isAdded) {
            AnalysisFragment.handleAnalysisResponse(fragment, response)
        }
    }

    override fun failure(error: APIError) {
        if (fragment.isAdded) {
            // The content is made visible after the shimmer stops, so a failed request does not
            // leave the loader on screen.
            CommonUtil.stopShimmer(fragment.binding.shimmerVIew.shimmerLayout)
            fragment.binding.llMainCOntent.visibility = View.VISIBLE
        }
    }
}

/** The learning time: kept as "GetUserAnalyticsCounts" for offline use, then shown. */
class UserAnalyticCountCallback(val fragment: AnalysisFragment, val activity: Activity, paramsText: String) :
    ResponseResolver<UserAnalyticsCount>(activity, "GetUserAnalyticsCounts", paramsText) {
    override fun success(count: UserAnalyticsCount?) {
        // Returning before the preference write means a null count never overwrites the stored
        // one.
        if (count == null || !fragment.isAdded) {
            return
        }
        // Stored before showing, so the value is kept even if drawing throws; apply() writes
        // asynchronously and does not block the UI thread.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString("GetUserAnalyticsCounts", Gson().toJson(count)).apply()
        AnalysisFragment.showLearningTime(fragment, count)
    }
}

/** The kept learning time, shown offline. */
class UserAnalyticCountObserver(val fragment: AnalysisFragment) : Observer<UserAnalyticsCount> {
    override fun onChanged(value: UserAnalyticsCount) {
        // Checks isAdded like the network callback, since a kept value may be delivered after the
        // view is gone.
        if (fragment.isAdded) {
            AnalysisFragment.showLearningTime(fragment, value)
        }
    }
}

/** Test results, fresh or kept, drawn as charts. */
class TestResultsObserver(val fragment: AnalysisFragment) : Observer<ArrayList<Test>> {
    override fun onChanged(value: ArrayList<Test>) {
        AnalysisFragment.showTestCharts(fragment, value)
    }
}

/**
 * Draws the kept results exactly as TestResultsObserver draws fresh ones, through the same
 * showTestCharts.
 */
class CachedTestResultsObserver(val fragment: AnalysisFragment) : Observer<ArrayList<Test>> {
    override fun onChanged(value: ArrayList<Test>) {
        AnalysisFragment.showTestCharts(fragment, value)
    }
}

/** The courses the user attempted tests in fill the course filter, after "All Courses". */
class AttemptedCoursesObserver(val fragment: AnalysisFragment, val mode: Int) : RxObserver<ArrayList<Course>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(list: ArrayList<Course>) {
        // The check also matters for getString below, which needs the fragment attached to a
        // context.
        if (!fragment.isAdded) {
            return
        }
        // Both lists are cleared and refilled in step, so courseTitles[i] always names courses[i]:
        // for courses A and B, courses becomes [Course(), A, B] and titles ["All Courses", "A",
        // "B"], the blank Course() standing for "All Courses".
        fragment.courses.clear()
        fragment.courseTitles.clear()
        fragment.courseTitles.add(fragment.getString(com.valmerix.StringIds.all_courses))
        fragment.courses.add(Course())
        for (course in list) {
            fragment.courses.add(course)
            fragment.courseTitles.add(course.title)
        }
        // courseAdapter is nullable, so a list that arrives before the adapter exists fills the
        // data without a redraw.
        fragment.courseAdapter?.notifyDataSetChanged()
    }

    /**
     * Errors and completion are ignored, so a failed stream leaves the filter with its previous
     * entries.
     */
    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}

/** The user's level, shown on the level card. */
class LevelDetailsObserver(val fragment: AnalysisFragment) : RxObserver<LevelDetails> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(details: LevelDetails) {
        if (fragment.isAdded) {
            fragment.binding.tvLevel.text = CommonUtil.formatCount(details.level)
        }
    }

    /**
     * An error is ignored, leaving the last shown level on the card.
     */
    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}

/**
 * An exam card: a subscriber goes on to the exam's courses, anyone else to its plans.
 */
class SubscriptionDetailsCallback(
    val fragment: AnalysisFragment, val activity: Activity, paramsText: String, val catId: String?, val catName: String?
) : ResponseResolver<SubscriptionDetails>(activity, "GetSubscriptionDetails", paramsText) {
    override fun success(details: SubscriptionDetails?) {
        // The progress dialog is dismissed on both paths, success and failure, before anything
        // else happens.
        ProgressDialogHelper.dismiss()
        // A null details counts as not subscribed, so the user goes to the plans screen; courseId
        // "0" and the source label are added only to that intent.
        val intent = if (details != null && details.isSubscribed) {
            Intent(activity, JoinNewCourseActivity::class.java)
        } else {
            Intent(activity, PaymentBaseActivity::class.java)
                .putExtra("courseId", "0").putExtra("source", "MyProfile Exam Card")
        }
        // Added after the branch, so both screens receive catId and catName, either of which may
        // be null.
        intent.putExtra("catId", catId).putExtra("catName", catName)
        activity.startActivity(intent)
    }

    override fun failure(error: APIError) {
        ProgressDialogHelper.dismiss()
    }
}

/** Shows all the joined exams, or the first two again. */
class SeeMoreClickListener(val fragment: AnalysisFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = fragment.courseCardAdapter
        // Toggles between all and two: with 5 enrolled exams and 2 visible it becomes 5, and at 5
        // it falls back to 2; with two or fewer enrolled it stays 2.
        adapter.visibleCount = if (adapter.visibleCount < fragment.enrolledCourses.size) fragment.enrolledCourses.size else 2
        adapter.notifyDataSetChanged()
    }
}

/** With nothing to analyse yet, opens the tests still to attempt. */
class AttemptTestClickListener(val fragment: AnalysisFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(Intent(fragment.activity, UnAttemptedTestActivity::class.java))
    }
}

/** A test's percentage as a label, e.g. "72%". */
class PercentageValueFormatter(val fragment: AnalysisFragment) : com.github.mikephil.charting.formatter.e() {
    /**
     * Shares the fragment's decimalFormat, so its pattern decides the digits before "%" is
     * appended.
     */
    override fun getFormattedValue(value: Float): String = fragment.decimalFormat.format(value) + "%"
}

/** The point's label: its percentage. */
class PercentageEntryFormatter(val fragment: AnalysisFragment) : com.github.mikephil.charting.formatter.e() {
    /**
     * Gives the same text as PercentageValueFormatter for the same value.
     */
    override fun getFormattedValue(value: Float): String = fragment.decimalFormat.format(value) + "%"
}
