/*
 * Builds the analysis tab of a user profile: it inflates one large layout, fills it with insight
 * lists, test charts, a correct/incorrect pie chart, streak progress, enrolled courses and reward
 * or money cards, and reacts to time and course filters. Analysis data arrives through view-model
 * LiveData, or from cached responses when offline, and flows into the companion helpers that sort
 * stats into lists and draw charts. Course statistics and several details are fetched through REST
 * calls whose callbacks feed the same helpers. The view binding is built only once per fragment
 * instance, so adapters and listeners set in onCreateView survive view recreation. onResume
 * refreshes streak, reward and money state on every return and registers a purchase receiver,
 * which onPause unregisters.
 */
package com.valmerix.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.AnimIds
import com.valmerix.ColorIds
import com.valmerix.DrawableIds
import com.valmerix.LayoutIds
import com.valmerix.StringIds
import com.valmerix.ViewIds
import com.valmerix.activity.BaseActivity
import com.valmerix.activity.FollowActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.OfflineContentActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.StreakDetailActivityNew
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.adapter.AnalysisStatAdapter
import com.valmerix.adapter.CourseFilterAdapter
import com.valmerix.adapter.EnrolledCourseAdapter
import com.valmerix.adapter.InsightAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.constant.DateFormats
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.BottomSheetListBinding
import com.valmerix.databinding.CustomPlaceholderBinding
import com.valmerix.databinding.ValmeRixMoneyBinding
import com.valmerix.databinding.FragmentAnalysisNewBinding
import com.valmerix.databinding.NoDataAnalysisBinding
import com.valmerix.databinding.NoDataViewBinding
import com.valmerix.databinding.RewardBinding
import com.valmerix.databinding.ShimmerViewBinding
import com.valmerix.databinding.StreakCompletedBinding
import com.valmerix.databinding.StreakProgressBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.EnrolledCourse
import com.valmerix.datamodels.PersonalDetails
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserAnalyticsCount
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.datamodels.userInfo.AnalysisStat
import com.valmerix.home.HomeActivity
import com.valmerix.model.Testattempted
import com.valmerix.model.UserEnrolledData
import com.valmerix.model.UserProfileAnalysisV2Response
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.StreakContract
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateAndTimeUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.valmerix.viewmodels.MyActivityViewModel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Besides the click and spinner listener interfaces, the fragment implements the charting
 * interface through getTitle, which AccuracyMarkerView calls to turn a highlighted bar value back
 * into a test title.
 */
class AnalysisFragment : Fragment(), View.OnClickListener, AdapterView.OnItemSelectedListener,
    com.github.mikephil.charting.listener.d {
    /**
     * Assigned once inside the isInitialized guard in onCreateView and never cleared, so a
     * recreated view reuses the same hierarchy and every listener attached to it.
     */
    lateinit var binding: FragmentAnalysisNewBinding

    /**
     * Points at binding.mScroll; the scroll listener that runs chart set-up, analytics events and
     * the analytics-count request is attached through it.
     */
    var scrollView: NestedScrollView? = null
    /**
     * Default shared preferences, read for category id and name, learning time, money amounts and
     * failed-payment details; every access uses !!, so it must be set in onCreateView before any
     * handler runs.
     */
    var prefs: SharedPreferences? = null
    /**
     * Streak cache file read in onResume for the stored streak date, duration in seconds and
     * current streak count.
     */
    lateinit var streakPrefs: SharedPreferences
    var levelPrefs: SharedPreferences? = null
    /**
     * Stats whose category is "test"; the same list object is given to testAdapter in onCreateView
     * and afterwards only cleared and refilled, followed by notifyDataSetChanged.
     */
    lateinit var testInsights: ArrayList<AnalysisStat>
    /**
     * Stats whose category is "content" minus four excluded titles; shares the same
     * clear-and-refill rule as testInsights, with contentAdapter.
     */
    lateinit var contentInsights: ArrayList<AnalysisStat>
    /**
     * Full test list passed to showTestCharts; only its first ten items are copied into chartTests
     * for plotting.
     */
    lateinit var tests: ArrayList<Test>
    /**
     * Context captured in onAttach; many calls use it with !!, so they only work while the
     * fragment is attached.
     */
    var appContext: Context? = null
    /**
     * Activity captured in onAttach; used for assets, colors and adapters, and null before the
     * first attach.
     */
    var hostActivity: FragmentActivity? = null
    lateinit var testAdapter: AnalysisStatAdapter
    lateinit var contentAdapter: AnalysisStatAdapter
    var courseAdapter: CourseFilterAdapter? = null
    /**
     * Category id read from preferences (default "0") and put into the bundle when the money card
     * opens the payment screen.
     */
    var catId: String? = null
    /**
     * Category name from preferences (default "0"); a value containing "Class" or "class" selects
     * report-card text, and it is re-read in onCreateView and onResume.
     */
    var catName: String? = null
    /**
     * Guards the one-time call on the percentage chart in the scroll listener, even though its
     * name mentions accuracy.
     */
    var accuracyChartLogged: Boolean = false
    /**
     * Set once the learning-analysis block first scrolls into view so the analytics-count request
     * runs once; onResume clears it when the is_new_testupadte_analysis preference is true.
     */
    var testsBlockRequested: Boolean = false
    /**
     * Guards the one-time call on the accuracy chart in the scroll listener.
     */
    var percentageChartLogged: Boolean = false
    /**
     * Set when the pie chart is first built, so the chart set-up and its analytics event happen
     * once per fragment instance.
     */
    var scoreChartLogged: Boolean = false
    /**
     * One-shot flags for the tests, content and streak block view events; each is set the first
     * time its block is locally visible during a scroll.
     */
    var testsBlockLogged: Boolean = false
    var contentBlockLogged: Boolean = false
    var streakBlockLogged: Boolean = false
    lateinit var analytics: FirebaseAnalytics
    /**
     * Scroll-depth markers set by the scroll listener; each flips to true once and none is reset
     * in the shown code.
     */
    var reached25Percent: Boolean = false
    var reached50Percent: Boolean = false
    var reached100Percent: Boolean = false
    /**
     * Taken from the "joining_date" argument, with an empty default, and formatted into the
     * joined-on label.
     */
    var joiningDate: String? = null
    /**
     * Read from cached personal details in onCreateView and set to true by purchaseReceiver; a
     * true value hides the top money card and shows share-profile and view-all-followers.
     */
    var isPremium = false
    val integerFormat = DecimalFormat("#")
    val decimalFormat = DecimalFormat("#.#")
    val enrolledCourses: ArrayList<EnrolledCourse> = ArrayList()
    var goodInsights: ArrayList<AnalysisStat> = ArrayList()
    var badInsights: ArrayList<AnalysisStat> = ArrayList()
    var goodInsightsAdapter: InsightAdapter? = null
    var badInsightsAdapter: InsightAdapter? = null
    /**
     * Message placed in the no-data view by toggleEmptyState; built from userFirstName and rebuilt
     * whenever a time filter is chosen.
     */
    var emptyMessage: String? = ""
    /**
     * Course id sent to fetchCourseStats; "0" is what the code sends when no specific course is
     * chosen.
     */
    var selectedCourseId: String? = "0"
    /**
     * Parsed from the stat whose title contains "Unattempted"; becomes the "Not Attempted" pie
     * slice when non-zero.
     */
    var unattemptedCount: Int = 0
    /**
     * Every stat that passed the non-empty, non-zero filter in handleAnalysisResponse; the later
     * category routing reads from it, and it is cleared before each new course or time fetch.
     */
    lateinit var filteredInsights: ArrayList<AnalysisStat>
    /**
     * Failed-payment title from preferences; repeated words are collapsed before it is shown on
     * the purchasedFailed card.
     */
    var failedBundleTitle: String? = null
    lateinit var userCacheManager: UserCacheManager
    /**
     * Counts kept from the "Correct" stat so the pie chart, built later during scrolling, can use
     * them; both stay 0 when the stat reports 0 : 0.
     */
    var correctCount: Int = 0
    var incorrectCount: Int = 0
    var userFirstName: String? = ""
    /**
     * Index of the chosen course; courseTitles and courses are read with the same index, so the
     * two lists must stay aligned.
     */
    var selectedCourseIndex: Int = 0
    lateinit var courseCardAdapter: EnrolledCourseAdapter
    /**
     * Time window in days sent with course stats: 0 for All Time, then 1, 7 or 30 for the other
     * filter rows; the correct-answer count is saved only while it is 0.
     */
    var selectedDays = 0
    /**
     * Labels shown in the course sheet; an empty list makes both the filter card and the sheet
     * request the attempted-course list instead.
     */
    lateinit var courseTitles: ArrayList<String>
    /**
     * Course objects parallel to courseTitles; an entry without a course id means no course filter
     * and stats are requested with "0".
     */
    lateinit var courses: ArrayList<Course>
    /**
     * Row checked when the time sheet opens; 0 to 3 map to All Time, Yesterday, 7 days and 30
     * days.
     */
    var selectedTimeFilter: Int = 0
    var selectedTimeView: View? = null
    lateinit var timeFilterLabels: ArrayList<String>
    /**
     * Learning time in whole minutes, from the seconds value divided by 60 in showLearningTime.
     */
    var learningMinutes: Long = 0
    var boldTypeface: Typeface? = null
    lateinit var discussViewModel: DiscussTabViewModel
    lateinit var myActivityViewModel: MyActivityViewModel
    /**
     * Up to ten tests plotted by showTestCharts; chart x-values start at 1, so entry x maps to
     * chartTests[x - 1] in PercentageMarkerView, and getTitle searches this list.
     */
    lateinit var chartTests: ArrayList<Test>
    /**
     * Last vertical scroll offset seen by the scroll listener.
     */
    var lastScrollY: Int = 0
    val chartRect = RectF()

    /**
     * Registered for the local "content_purchased" action in onResume and removed in onPause, so
     * it only reacts while the fragment is resumed; a purchase hides the money card at once
     * without a reload.
     */
    val purchaseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@AnalysisFragment.isPremium = true
            binding.llValmerixMoney.cvEmoney.visibility = View.GONE
        }
    }

    /**
     * Registered as a field initializer, which runs before the fragment is created, as
     * registerForActivityResult requires.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The nullable cast throws ClassCastException if the parent is another fragment
                // type; a null parent skips the refresh.
                val parent = parentFragment as MyProfileFragment?
                if (parent != null) {
                    parent.refresh(parent.profileUserId)
                }
            }
        }

    companion object {
        /**
         * Accepts optional leading and trailing characters in the range \x00 to \x20, an optional
         * sign, NaN, Infinity, decimals with optional fraction and exponent, forms starting with a
         * dot, hexadecimal floats with a p exponent and an optional f, F, d or D suffix. Every
         * string it accepts also parses with java.lang.Double.parseDouble, so the chart code
         * parses only after a match and plots 0 otherwise; "72.5" matches while "72%" becomes 0.
         */
        private const val FLOAT_REGEX =
            """[\x00-\x20]*[+-]?(NaN|Infinity|((((\p{Digit}+)(\.)?((\p{Digit}+)?)([eE][+-]?(\p{Digit}+))?)|(\.(\p{Digit}+)([eE][+-]?(\p{Digit}+))?)|(((0[xX](\p{XDigit}+)(\.)?)|(0[xX](\p{XDigit}+)?(\.)(\p{XDigit}+)))[pP][+-]?(\p{Digit}+)))[fFdD]?))[\x00-\x20]*"""

        /**
         * Converts the seconds string into minutes and writes it both to the label and to the
         * learningTime preference that onCreateView shows before fresh data arrives.
         */
        @JvmStatic
        fun showLearningTime(fragment: AnalysisFragment, analyticsCount: UserAnalyticsCount) {
            // Parsing happens before the zero check, so a non-numeric value throws here; "3600"
            // gives 60 and "59" gives 0 through integer division.
            fragment.learningMinutes = java.lang.Long.parseLong(analyticsCount.getLearningTime()) / 60L
            // An exact "0" shows 0m without touching the stored preference, so the cached value
            // from an earlier load stays.
            if (analyticsCount.getLearningTime().equals("0", ignoreCase = true)) {
                fragment.binding.tvLearningTime.text = "0m"
            } else {
                // Saves the value as text ending in m, for example "60m", matching the "0m"
                // default read in onCreateView.
                val editor = fragment.prefs!!.edit()
                editor.putString("learningTime", fragment.learningMinutes.toString() + "m").apply()
                fragment.binding.tvLearningTime.text = fragment.learningMinutes.toString() + "m"
            }
        }

        /**
         * Called by the analysis observers in onCreateView. It runs only while the fragment is
         * added and the document time is not "__". It fills the stat lists in two passes (filter,
         * then route by category), toggles the matching cards and ends with showEnrolledCourses.
         */
        @JvmStatic
        fun handleAnalysisResponse(fragment: AnalysisFragment, response: UserProfileAnalysisV2Response) {
            Gson().toJson(response)
            val binding = fragment.binding
            // A document time of "__" skips all rendering, including stopping the shimmer; only
            // the final toggleEmptyState runs.
            if (fragment.isAdded && !response.getDocTime().equals("__")) {
                binding.tvDocTime.text = response.getDocTime()
                // The time filter appears only with at least 5 on document time and at least 2
                // tests; for example "7" with "1" hides it. Both values must be integer strings or
                // parseInt throws.
                if (Integer.parseInt(response.getDocTime()) >= 5 && Integer.parseInt(response.getTestCount()) >= 2) {
                    binding.rlAllTimeFilter.visibility = View.VISIBLE
                } else {
                    binding.rlAllTimeFilter.visibility = View.GONE
                }
                // Loading state ends here: shimmer stops and the main content column becomes
                // visible before the lists are filled.
                CommonUtil.stopShimmer(binding.shimmerVIew.shimmerLayout)
                binding.llMainCOntent.visibility = View.VISIBLE
                // An empty analysis list skips to the placeholder branch and leaves the previous
                // lists untouched.
                if (response.getAnalysis().size != 0) {
                    binding.customPlaceholder.llPlaceholder.visibility = View.GONE
                    // The three lists are cleared, not replaced, because the adapters were given
                    // these same list objects.
                    fragment.filteredInsights.clear()
                    fragment.testInsights.clear()
                    fragment.contentInsights.clear()
                    Log.d("TAG", "success: ...." + response.getLongestStreak())
                    // Produces "1 day", "N days" with the localized word, or "0" when the streak
                    // is zero.
                    if (response.getLongestStreak() != 0) {
                        if (response.getLongestStreak() == 1) {
                            binding.tvLongestSteark.text = response.getLongestStreak().toString() + " day"
                        } else {
                            binding.tvLongestSteark.text =
                                response.getLongestStreak().toString() + " " + fragment.getString(StringIds.days)
                        }
                    } else {
                        binding.tvLongestSteark.text = "0"
                    }
                    // Filled from the "Correct" stat and later passed to testAdapter; they stay 0
                    // if no such stat exists.
                    var correct = 0
                    var incorrect = 0
                    // First pass: each stat may set counts, and if its value is non-empty and not
                    // one of the zero markers it is kept in filteredInsights.
                    for (stat in response.getAnalysis()) {
                        try {
                            // Case-sensitive contains; a non-integer value throws into the catch
                            // below, which hides the pie chart.
                            if (stat.getTitle().contains("Unattempted")) {
                                fragment.unattemptedCount = Integer.parseInt(stat.getValue())
                            }
                            // Also case-sensitive, so a title such as "Incorrect" with a lowercase
                            // c does not match.
                            if (stat.getTitle().contains("Correct") && !TextUtils.isEmpty(stat.getValue())) {
                                // The value is expected as "correct : incorrect"; "12 : 5" splits
                                // on the colon and trims to 12 and 5, while a value without a
                                // colon throws on parts[1] and lands in the catch.
                                val parts = stat.getValue().split(":").toTypedArray()
                                correct = Integer.parseInt(parts[0].trim())
                                incorrect = Integer.parseInt(parts[1].trim())
                                // Only the All Time figure is saved under CorrectAnswer, so
                                // filtered figures never overwrite it.
                                if (fragment.selectedDays == 0) {
                                    fragment.prefs!!.edit().putInt("CorrectAnswer", correct).apply()
                                }
                                // Zero of both hides the pie card and its title; otherwise the
                                // counts are kept for the pie chart built later on scroll.
                                if (correct == 0 && incorrect == 0) {
                                    binding.cvPieChart.visibility = View.GONE
                                    binding.tvPieChart.visibility = View.GONE
                                    fragment.toggleEmptyState(true)
                                } else {
                                    fragment.correctCount = correct
                                    fragment.incorrectCount = incorrect
                                    binding.cvPieChart.visibility = View.VISIBLE
                                    // The separator is hidden when llMyExam sits at position 9 of
                                    // the main column, the slot showEnrolledCourses can move it
                                    // to.
                                    if (binding.llMainCOntent.indexOfChild(binding.llMyExam) == 9) {
                                        binding.myexamSpearator.visibility = View.GONE
                                    } else {
                                        binding.myexamSpearator.visibility = View.VISIBLE
                                    }
                                    binding.tvPieChart.visibility = View.VISIBLE
                                    fragment.toggleEmptyState(false)
                                }
                            }
                        } catch (e: Exception) {
                            // Any parse failure for a stat hides the pie chart, but the loop goes
                            // on and the same stat can still be kept by the filter below.
                            e.printStackTrace()
                            binding.cvPieChart.visibility = View.GONE
                            binding.tvPieChart.visibility = View.GONE
                            fragment.toggleEmptyState(true)
                        }
                        // Drops stats with empty title or value and the zero markers "0", "0.00",
                        // "0 : 0" and "--"; comparison ignores case, so "0 : 0" needs those exact
                        // spaces.
                        if (!TextUtils.isEmpty(stat.getValue()) && !TextUtils.isEmpty(stat.getTitle())
                            && !stat.getValue().equals("0", ignoreCase = true)
                            && !stat.getValue().equals("0.00", ignoreCase = true)
                            && !stat.getValue().equals("0 : 0", ignoreCase = true)
                            && !stat.getValue().equals("--", ignoreCase = true)
                        ) {
                            // A kept stat titled "goods" skips the rest of this loop body.
                            fragment.filteredInsights.add(stat)
                            if (stat.getTitle().equals("goods", ignoreCase = true)) {
                                continue
                            }
                            stat.getTitle().equals("bads", ignoreCase = true)
                        }
                    }
                    // Second pass routes filtered stats by lowercased category; good and bad
                    // insights are rebuilt from scratch on every response.
                    fragment.badInsights.clear()
                    fragment.goodInsights.clear()
                    // Stats with a null category are ignored; unknown categories fall into the
                    // empty else.
                    for (stat in fragment.filteredInsights) {
                        if (stat.getCategory() != null) {
                            // Lowercasing uses the default locale, so category matching is
                            // case-insensitive for the four values listed.
                            when (stat.getCategory().lowercase(Locale.getDefault())) {
                                "insightsbads" -> {
                                    fragment.badInsights.add(stat)
                                    val adapter: RecyclerView.Adapter<*>? = fragment.badInsightsAdapter
                                    adapter?.notifyDataSetChanged()
                                }
                                "insightsgoods" -> {
                                    fragment.goodInsights.add(stat)
                                    val adapter: RecyclerView.Adapter<*>? = fragment.goodInsightsAdapter
                                    adapter?.notifyDataSetChanged()
                                }
                                "test" -> {
                                    // The unattempted-questions stat is not listed in the test
                                    // block; its value reaches the pie chart through
                                    // unattemptedCount instead.
                                    if (!stat.getTitle().equals("total unattempted questions", ignoreCase = true)) {
                                        fragment.testInsights.add(stat)
                                    }
                                    // The counts from the first pass are handed to testAdapter
                                    // once the list holds at least one test stat.
                                    if (fragment.testInsights.size != 0) {
                                        val adapter = fragment.testAdapter
                                        adapter.correctCount = correct
                                        adapter.incorrectCount = incorrect
                                    }
                                    // The Tests Attempted value is also copied into the header
                                    // label.
                                    if (stat.getTitle().equals("Tests Attempted", ignoreCase = true)) {
                                        binding.tvTestAttempt.text = stat.getValue()
                                    }
                                }
                                "content" -> {
                                    // These four titles are left out of the content block; other
                                    // content stats are listed.
                                    if (!stat.getTitle().equals("total attempts on my tests", ignoreCase = true)
                                        && !stat.getTitle().equals("total ratings on my content", ignoreCase = true)
                                        && !stat.getTitle().equals("total views on my content", ignoreCase = true)
                                        && !stat.getTitle().equals("docs and videos uploaded", ignoreCase = true)
                                    ) {
                                        fragment.contentInsights.add(stat)
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                    // With no test stats the tests block stays but shows the no-data view, and it
                    // is moved to position 9 of the main column; the course filter and exam
                    // divider are hidden.
                    if (fragment.testInsights.size == 0) {
                        binding.llTests.visibility = View.VISIBLE
                        binding.rvTests.visibility = View.GONE
                        binding.noDataAnalysis.root.visibility = View.VISIBLE
                        // Removing before adding is needed because a view that still has a parent
                        // cannot be added again.
                        binding.llMainCOntent.removeView(binding.llTests)
                        binding.llMainCOntent.addView(binding.llTests, 9)
                        binding.vExam.visibility = View.GONE
                        binding.cvFilterByCourseN.visibility = View.GONE
                    } else {
                        binding.noDataAnalysis.root.visibility = View.GONE
                        binding.llTests.visibility = View.VISIBLE
                        binding.cvFilterByCourseN.visibility = View.VISIBLE
                        fragment.testAdapter.notifyDataSetChanged()
                    }
                    // Both branches leave the content block hidden; only the non-empty branch
                    // refreshes contentAdapter.
                    if (fragment.contentInsights.size == 0) {
                        binding.llContent.visibility = View.GONE
                    } else {
                        binding.llContent.visibility = View.GONE
                        fragment.contentAdapter.notifyDataSetChanged()
                    }
                    // The insights card shows when either list has items, and each half hides when
                    // its own list is empty.
                    if (fragment.goodInsights.size == 0 && fragment.badInsights.size == 0) {
                        binding.cvInsights.visibility = View.GONE
                    } else {
                        binding.cvInsights.visibility = View.VISIBLE
                        if (fragment.goodInsights.size == 0) {
                            binding.rlTheGood.visibility = View.GONE
                        } else {
                            binding.rlTheGood.visibility = View.VISIBLE
                        }
                        if (fragment.badInsights.size == 0) {
                            binding.rlTheBad.visibility = View.GONE
                        } else {
                            binding.rlTheBad.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // With an empty analysis list the placeholder shows the no-analysis message
                    // and its buttons.
                    binding.customPlaceholder.root.visibility = View.VISIBLE
                    binding.customPlaceholder.llPlaceholder.visibility = View.VISIBLE
                    binding.customPlaceholder.tvPlaceholderMessage.text =
                        fragment.getString(StringIds.no_analysis_found)
                }
                // Enrolled courses are refreshed only inside the rendered branch.
                fragment.showEnrolledCourses(response.getEnrolledData())
            }
            // Runs on every call, even when the block above was skipped; with both stat lists
            // empty it shows the main content and sets the no-data text and action.
            fragment.toggleEmptyState(true)
        }

        /**
         * Called by the testAnalysisResponse observer. Online it builds request parameters from
         * the response and asks the view model for test results; offline it loads the cached
         * "Test_AllResult" response; either way the results arrive through an observer that takes
         * this fragment.
         */
        @JvmStatic
        fun loadTestResults(fragment: AnalysisFragment, response: UserProfileAnalysisV2Response) {
            val activity = fragment.requireActivity()
            // Connectivity chooses between a live fetch and the cache key, so offline users see
            // the last stored results.
            if (CommonUtil.isInternetAvailable(activity)) {
                val builder = StringBuilder()
                // Joins category ids with commas and no spaces; ids 12 and 40 give "12,40".
                for (i in 0 until response.getEnrolledData().size) {
                    builder.append((response.getEnrolledData()[i] as UserEnrolledData).getCategoryId())
                    if (i < response.getEnrolledData().size - 1) {
                        builder.append(",")
                    }
                }
                // The attempted flag is published to the shared view model before the request;
                // getTestAttempted must not be null or the !! throws.
                val testAttemptedData: MutableLiveData<Boolean> = fragment.myActivityViewModel.testAttempted
                val testattempted: Testattempted = response.getTestAttempted()!!
                testAttemptedData.value = testattempted.isAttempted()
                // Token, user id and page 0 go into the map; the parameter names are what the
                // request builder sends.
                val paramsBuilder = CommonParams.Builder()
                paramsBuilder.add(fragment.userCacheManager.getToken(), "token")
                paramsBuilder.add("YOUR_API_KEY", "apiKey")
                paramsBuilder.add(fragment.userCacheManager.getUserId(), "UserId")
                paramsBuilder.add(0, "page")
                val testattempted1: Testattempted = response.getTestAttempted()!!
                // A list printed as "[3, 7]" loses its brackets and becomes "3, 7", so ids are
                // separated by a comma and a space, unlike catlistst.
                paramsBuilder.add(
                    testattempted1.getTestList().toString().replace("[", "").replace("]", ""),
                    "testlistst"
                )
                paramsBuilder.add(builder, "catlistst")
                // getEnrolledList must not be null; it is flattened the same way as the test list.
                val enrolledList: ArrayList<Int> = response.getEnrolledList()!!
                paramsBuilder.add(enrolledList.toString().replace("[", "").replace("]", ""), "enrolledlistst")
                val params = CommonParams(paramsBuilder)
                Gson().toJson(params.getMap())
                // The fetch is started before the observer is attached; LiveData delivers the
                // latest value to a new observer, so a result that arrives first still reaches it.
                fragment.myActivityViewModel.fetchTestResults(fragment.requireActivity(), params.getMap())
                // Each call adds another observer bound to the view lifecycle, so repeated
                // responses add repeated observers until the view is destroyed.
                fragment.myActivityViewModel.testResults.observe(
                    fragment.viewLifecycleOwner,
                    TestResultsObserver(fragment)
                )
            } else {
                // Offline, the cached result is observed with the activity as owner, so that
                // observer lives as long as the activity rather than the view.
                fragment.discussViewModel.loadCachedResponse("Test_AllResult")
                fragment.discussViewModel.cachedTestResults.observe(
                    fragment.requireActivity(),
                    CachedTestResultsObserver(fragment)
                )
            }
        }

        /**
         * Takes a test list, keeps at most ten and turns each test's percentage, accuracy and
         * percentile into chart entries at x = 1, 2, and so on, then draws both charts. A null or
         * empty list hides both chart cards and their titles.
         */
        @JvmStatic
        fun showTestCharts(fragment: AnalysisFragment, list: ArrayList<Test>?) {
            // Skipped entirely when the fragment is not added, because the binding views and
            // hostActivity are needed.
            if (fragment.isAdded) {
                val binding = fragment.binding
                if (list != null && !list.isEmpty()) {
                    var index = 0
                    binding.cvAccuracyChart.visibility = View.VISIBLE
                    binding.tvAccuracyChart.visibility = View.VISIBLE
                    binding.cvPercentageChart.visibility = View.VISIBLE
                    binding.tvPercentageChart.visibility = View.VISIBLE
                    // The list is copied into tests before trimming, so tests keeps every item
                    // while the charts use only the first ten.
                    fragment.tests.clear()
                    fragment.tests.addAll(list)
                    val percentageEntries = ArrayList<Entry>()
                    val accuracyEntries = ArrayList<BarEntry>()
                    val percentileEntries = ArrayList<BarEntry>()
                    // A fresh list each call, so markers and getTitle always read the tests
                    // currently plotted.
                    fragment.chartTests = ArrayList()
                    // Fifteen tests give min = 10 and plot the first ten; three tests plot three.
                    val min = Math.min(fragment.tests.size, 10)
                    for (i in 0 until min) {
                        val test = fragment.tests[i]
                        fragment.chartTests.add(test)
                    }
                    // Each of the three values is parsed only if non-empty and accepted by
                    // FLOAT_REGEX; otherwise it counts as 0.
                    while (index < fragment.chartTests.size) {
                        val test = fragment.chartTests[index]
                        val percentile: Float = if (!TextUtils.isEmpty(test.getPercentile())) {
                            if (Pattern.matches(FLOAT_REGEX, test.getPercentile())) {
                                java.lang.Double.parseDouble(test.getPercentile()).toFloat()
                            } else {
                                0.0f
                            }
                        } else {
                            0.0f
                        }
                        val percentage: Float = if (!TextUtils.isEmpty(test.getPercentage())) {
                            if (Pattern.matches(FLOAT_REGEX, test.getPercentage())) {
                                java.lang.Double.parseDouble(test.getPercentage()).toFloat()
                            } else {
                                0.0f
                            }
                        } else {
                            0.0f
                        }
                        val accuracy: Float = if (!TextUtils.isEmpty(test.getAccuracy())) {
                            if (Pattern.matches(FLOAT_REGEX, test.getAccuracy())) {
                                java.lang.Double.parseDouble(test.getAccuracy()).toFloat()
                            } else {
                                0.0f
                            }
                        } else {
                            0.0f
                        }
                        // index is incremented before x is taken, so the first test lands at x =
                        // 1; PercentageMarkerView subtracts 1 to find the test again.
                        index++
                        val x = index.toFloat()
                        // Negative values are plotted as 0; for example "-3.5" plots 0 while
                        // "72.5" plots 72.5.
                        percentageEntries.add(Entry(x, Math.max(0.0f, percentage)))
                        accuracyEntries.add(BarEntry(x, Math.max(0.0f, accuracy)))
                        percentileEntries.add(BarEntry(x, Math.max(0.0f, percentile)))
                    }
                    // Both setup methods run only when at least one entry exists, which
                    // setupAccuracyChart relies on when it reads element 0.
                    fragment.setupPercentageChart(percentageEntries)
                    fragment.setupAccuracyChart(accuracyEntries, percentileEntries)
                } else {
                    binding.cvAccuracyChart.visibility = View.GONE
                    binding.tvAccuracyChart.visibility = View.GONE
                    binding.cvPercentageChart.visibility = View.GONE
                    binding.tvPercentageChart.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Requests the courses in which the user attempted tests, using token and user id, on the Rx
     * IO scheduler with results delivered on the main thread to AttemptedCoursesObserver.
     */
    fun fetchAttemptedCourses() {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.getUserId(), "UserId")
        val commonParams = CommonParams(builder)
        // Each call starts a new subscription; none is stored or disposed in the shown code.
        RestClient.getNewClient().getCourseListOfAttemptedTest(commonParams.getMap())
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AttemptedCoursesObserver(this, 0))
    }

    /**
     * Rebuilds the enrolled-course cards from the response; a null or empty list hides the exam
     * block.
     */
    fun showEnrolledCourses(list: ArrayList<UserEnrolledData>?) {
        if (list != null && list.size != 0) {
            binding.llMyExam.visibility = View.VISIBLE
            // For paid users the child at index 3 of the main column is removed and llMyExam is
            // moved to index 8, with its separators hidden; any index error is caught and printed,
            // leaving the layout as it was at that point.
            if (userCacheManager.isPaidUser()) {
                try {
                    binding.llMainCOntent.removeViewAt(3)
                    if (binding.llMyExam.parent != null) {
                        (binding.llMyExam.parent as ViewGroup).removeView(binding.llMyExam)
                    }
                    // llMyExam is detached from whatever parent it has first, because addView
                    // fails for a view that still has a parent.
                    binding.llMainCOntent.addView(binding.llMyExam, 8)
                    binding.myexamSpearator.visibility = View.GONE
                    binding.learningV.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val courseList = this.enrolledCourses
            courseList.clear()
            // Each item becomes an EnrolledCourse with its course count turned into a string.
            for (data in list) {
                courseList.add(
                    EnrolledCourse(data.getCategoryId(), "" + data.getCourseCount(), data.getCategoryName(), data.getImage())
                )
            }
            courseList.size
            // At most two cards are shown at first: three or more set visibleCount to 2 and show
            // See more, while one or two show all and hide it.
            if (courseList.size <= 2) {
                binding.tvSeeMore.visibility = View.GONE
                courseCardAdapter.visibleCount = courseList.size
            } else {
                courseCardAdapter.visibleCount = 2
                binding.tvSeeMore.visibility = View.VISIBLE
            }
            // The See more listener takes this fragment; the adapter is refreshed after
            // visibleCount is set so the count is used.
            binding.tvSeeMore.setOnClickListener(SeeMoreClickListener(this))
            courseCardAdapter.notifyDataSetChanged()
        } else {
            binding.llMyExam.visibility = View.GONE
        }
    }

    /**
     * Configures the grouped bar chart of accuracy and percentile, one bar pair per test, with a
     * marker whose title comes from getTitle. Both lists must hold at least one entry, since
     * element 0 of each is read.
     */
    fun setupAccuracyChart(accuracyEntries: ArrayList<BarEntry>, percentileEntries: ArrayList<BarEntry>) {
        // The font is loaded from assets on each call and needs a non-null hostActivity.
        val typeface = Typeface.createFromAsset(hostActivity!!.assets, "fonts/lato_regular.ttf")
        // The larger list size feeds the x-axis calculation further down.
        val max = Math.max(accuracyEntries.size, percentileEntries.size)
        binding.accuracyChart.description.a_4 = false
        binding.accuracyChart.setDrawBorders(false)
        binding.accuracyChart.setPinchZoom(false)
        binding.accuracyChart.setDrawBarShadow(false)
        binding.accuracyChart.setDrawGridBackground(false)
        binding.accuracyChart.setMaxVisibleValueCount(100)
        // The marker layout must contain tvMainTitle and tvSubTitle, which AccuracyMarkerView
        // looks up when created.
        val markerView: MarkerView = AccuracyMarkerView(hostActivity, LayoutIds.item_view_graph_marker)
        markerView.setChartView(binding.accuracyChart)
        binding.accuracyChart.setMarker(markerView)
        accuracyEntries.size
        percentileEntries.size
        // Reading element 0 throws IndexOutOfBoundsException on an empty list; showTestCharts only
        // calls this with entries.
        Objects.toString(accuracyEntries[0])
        Objects.toString(percentileEntries[0])
        // Dataset index 0 is accuracy and index 1 is percentile; AccuracyMarkerView uses
        // highlight.dataSetIndex in this same order.
        val accuracySet = BarDataSet(accuracyEntries, "Accuracy")
        accuracySet.D0(ContextCompat.getColor(hostActivity!!, ColorIds.colorPrimary))
        accuracySet.k_3 = false
        accuracySet.e_3 = true
        accuracySet.y = 40
        accuracySet.u = ContextCompat.getColor(hostActivity!!, ColorIds.barchart_blue_selected)
        val percentileSet = BarDataSet(percentileEntries, "Percentile")
        percentileSet.D0(ContextCompat.getColor(hostActivity!!, ColorIds.barchrt_red))
        percentileSet.k_3 = false
        percentileSet.e_3 = true
        percentileSet.y = 40
        // This and the following color lookups use activity!! instead of hostActivity, so the
        // fragment must still be attached.
        percentileSet.u = ContextCompat.getColor(activity!!, ColorIds.barchrt_red_selected)
        // The two datasets are combined in this order; reversing them would swap the marker
        // labels.
        val barData = BarData(accuracySet, percentileSet)
        barData.k(com.github.mikephil.charting.formatter.e())
        barData.l(typeface)
        barData.n()
        binding.accuracyChart.setData(barData)
        // Legend and axis text share the asset typeface and the almost_black color.
        val legend: Legend = binding.accuracyChart.legend
        legend.i = Legend.LegendVerticalAlignment.BOTTOM
        legend.h = Legend.LegendHorizontalAlignment.LEFT
        legend.j = Legend.LegendOrientation.HORIZONTAL
        legend.k = false
        legend.f = ContextCompat.getColor(activity!!, ColorIds.almost_black)
        legend.d = typeface
        legend.b(10.0f)
        legend.b_4 = Utils.c(10.0f)
        legend.q = 10.0f
        legend.a(12.0f)
        // The x-axis range uses the bar data and the larger entry count, so a change in the number
        // of datasets changes the axis layout too.
        val xAxis: XAxis = binding.accuracyChart.xAxis
        xAxis.d = typeface
        xAxis.q = 1.0f
        xAxis.r = true
        xAxis.s = false
        xAxis.y = true
        xAxis.v = false
        xAxis.u = false
        xAxis.j(binding.accuracyChart.barData.m() * max + 0.2f)
        xAxis.J = XAxis.XAxisPosition.BOTTOM
        xAxis.i(1.8f)
        xAxis.j = ContextCompat.getColor(activity!!, ColorIds.bar_xaxisline_color)
        // The left axis gets a dashed grid effect of 10-pixel dashes and 11-pixel gaps and a new
        // formatter instance.
        val axisLeft: YAxis = binding.accuracyChart.axisLeft
        axisLeft.g = com.github.mikephil.charting.formatter.e()
        axisLeft.t = false
        axisLeft.s = true
        axisLeft.i(2.0f)
        axisLeft.w = DashPathEffect(floatArrayOf(10.0f, 11.0f), 0.0f)
        axisLeft.z = true
        axisLeft.J = 35.0f
        axisLeft.k(0.0f)
        axisLeft.f = ContextCompat.getColor(appContext!!, ColorIds.almost_black)
        binding.accuracyChart.axisRight.a_4 = false
        binding.accuracyChart.description.a_4 = false
        // invalidate redraws the chart with the new data and settings.
        binding.accuracyChart.invalidate()
    }

    /**
     * Configures the percentage line chart as a cubic curve over one point per test, with a marker
     * showing the test title and value, and formatters that take this fragment.
     */
    fun setupPercentageChart(entries: ArrayList<Entry>) {
        // The marker is created before the data is set; refreshContent later indexes chartTests
        // with x - 1.
        val markerView: MarkerView = PercentageMarkerView(hostActivity, LayoutIds.item_view_graph_marker)
        markerView.setChartView(binding.percentageChart)
        binding.percentageChart.setMarker(markerView)
        val typeface = Typeface.createFromAsset(hostActivity!!.assets, "fonts/lato_regular.ttf")
        binding.percentageChart.setDragEnabled(true)
        binding.percentageChart.setScaleEnabled(true)
        // One line dataset labelled Percentage, drawn from the entries built in showTestCharts.
        val lineDataSet = LineDataSet(entries, "Percentage")
        lineDataSet.D0(ContextCompat.getColor(hostActivity!!, ColorIds.colorPrimary))
        lineDataSet.C = LineDataSet.Mode.CUBIC_BEZIER
        lineDataSet.H = 0.2f
        lineDataSet.B = true
        lineDataSet.J = true
        lineDataSet.K0()
        lineDataSet.M0()
        lineDataSet.E = ContextCompat.getColor(hostActivity!!, ColorIds.barchrt_red)
        lineDataSet.L0(ContextCompat.getColor(hostActivity!!, ColorIds.barchrt_red))
        lineDataSet.E0(ContextCompat.getColor(hostActivity!!, ColorIds.pure_black))
        lineDataSet.F0(10.0f)
        lineDataSet.k_3 = false
        lineDataSet.g = typeface
        lineDataSet.y = ContextCompat.getColor(hostActivity!!, ColorIds.barchrt_red)
        lineDataSet.z = 15
        lineDataSet.v = false
        lineDataSet.w = false
        // Both formatters receive the fragment itself, so they can read its state while the chart
        // draws.
        lineDataSet.I = PercentageValueFormatter(this)
        lineDataSet.f = PercentageEntryFormatter(this)
        val legend: Legend = binding.percentageChart.legend
        legend.f = ContextCompat.getColor(hostActivity!!, ColorIds.almost_black)
        legend.r = 10.0f
        legend.d = typeface
        val limitLine = com.github.mikephil.charting.components.g()
        limitLine.c(1.2f)
        limitLine.i_3 = ContextCompat.getColor(hostActivity!!, ColorIds.grey_new_1)
        limitLine.l = com.github.mikephil.charting.components.g.a.RIGHT_BOTTOM
        binding.percentageChart.axisLeft.c(limitLine)
        binding.percentageChart.xAxis.s = false
        binding.percentageChart.xAxis.i(1.0f)
        binding.percentageChart.xAxis.J = XAxis.XAxisPosition.BOTTOM_INSIDE
        binding.percentageChart.xAxis.u = false
        binding.percentageChart.xAxis.a(10.0f)
        binding.percentageChart.xAxis.d = typeface
        binding.percentageChart.xAxis.t = false
        binding.percentageChart.xAxis.j = ContextCompat.getColor(hostActivity!!, ColorIds.grey_new_1)
        // Left axis settings include text in almost_black, grid in grey_new_1 and labels outside
        // the chart; the right axis is drawn with the same font and color settings.
        binding.percentageChart.axisLeft.K = -2.0f
        binding.percentageChart.axisLeft.t = true
        binding.percentageChart.axisLeft.u = true
        binding.percentageChart.axisLeft.j(110.0f)
        binding.percentageChart.axisLeft.k(-5.0f)
        binding.percentageChart.axisLeft.s = true
        binding.percentageChart.axisLeft.L = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        binding.percentageChart.axisLeft.j = ContextCompat.getColor(hostActivity!!, ColorIds.grey_new_1)
        binding.percentageChart.axisLeft.i(1.0f)
        binding.percentageChart.axisLeft.d = typeface
        binding.percentageChart.axisLeft.f = ContextCompat.getColor(hostActivity!!, ColorIds.almost_black)
        binding.percentageChart.axisRight.d = typeface
        binding.percentageChart.axisRight.f = ContextCompat.getColor(hostActivity!!, ColorIds.almost_black)
        binding.percentageChart.axisRight.a_4 = false
        binding.percentageChart.setDrawGridBackground(false)
        binding.percentageChart.description.a_4 = false
        // The data is set last so every dataset option above is in place before the first draw.
        val lineData = LineData(lineDataSet)
        binding.percentageChart.setData(lineData)
        binding.percentageChart.invalidate()
    }

    /**
     * Shows a bottom sheet listing courseTitles; picking a row updates the course filter and
     * requests stats for that course within the current time window. The sheet opens only while
     * the fragment is attached and the activity is not finishing.
     */
    fun showCourseFilterSheet() {
        // Rows use the checked text layout; the row at selectedCourseIndex is pre-checked so the
        // last choice shows when the sheet reopens.
        val adapter = ArrayAdapter<String>(hostActivity!!, LayoutIds.item_text_checked, courseTitles)
        val bottomSheetDialog = BottomSheetDialog(appContext!!)
        // Peak height is set twice; the later plain call leaves 1300 as the final peek height.
        bottomSheetDialog.behavior.maxWidth = 1800
        bottomSheetDialog.behavior.setPeekHeight(1500, true)
        bottomSheetDialog.behavior.setPeekHeight(1300)
        bottomSheetDialog.behavior.state
        val sheetBinding = BottomSheetListBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(sheetBinding.root)
        val listView: ListView = sheetBinding.listView
        listView.adapter = adapter
        // setItemChecked marks a row only if the list view has a choice mode, which must come from
        // the sheet layout.
        listView.setItemChecked(selectedCourseIndex, true)
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { _: AdapterView<*>?, itemView: View, position: Int, _: Long ->
                if (position != -1 && position < courses.size) {
                    (itemView.findViewById<TextView>(ViewIds.txV))!!.typeface = boldTypeface
                    // Rows outside courses are ignored; a picked row is made bold and the joining
                    // date is hidden before stats reload.
                    binding.llJoiningDate.visibility = View.GONE
                    // The index is saved before fetching, so both the time sheet and a reopened
                    // course sheet use it.
                    selectedCourseIndex = position
                    binding.cvFilterByCourseN.isSelected = true
                    binding.tvFilterByCourse.text = courseTitles[position]
                    // The nullable type lets a null entry fall to the branches below, as an empty
                    // course id does.
                    val course: Course? = courses[position]
                    // A course with an id reloads stats for that id with the current day window
                    // and hides the content and insights cards until data arrives.
                    if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                        binding.llContent.visibility = View.GONE
                        binding.cvInsights.visibility = View.GONE
                        filteredInsights.clear()
                        selectedCourseId = course.getCourseId()
                        binding.cvFilterByCourseN.isSelected = true
                        binding.tvFilterByCourse.text = courseTitles[selectedCourseIndex]
                        fetchCourseStats(selectedDays, selectedCourseId)
                    } else if (selectedDays == 0) {
                        // With no course and All Time, an empty title list triggers a course-list
                        // request; otherwise stats reload for all courses with "0".
                        filteredInsights.clear()
                        binding.cvFilterByCourseN.isSelected = false
                        if (courseTitles.size == 0) {
                            fetchAttemptedCourses()
                        } else {
                            selectedCourseId = "0"
                            fetchCourseStats(selectedDays, "0")
                        }
                    } else {
                        // With no course and a time window, stats reload for all courses in that
                        // window.
                        binding.llContent.visibility = View.GONE
                        binding.cvInsights.visibility = View.GONE
                        filteredInsights.clear()
                        selectedCourseId = "0"
                        fetchCourseStats(selectedDays, "0")
                    }
                }
                // Row 0 counts as no course filter, so the filter card loses its selected look.
                if (position == 0) {
                    binding.cvFilterByCourseN.isSelected = false
                }
                // The time-analysis row shows only for row 0 with All Time, matching the rule in
                // the time sheet.
                if (position == 0 && selectedDays == 0) {
                    binding.lrTimeanAlysis.visibility = View.VISIBLE
                } else {
                    binding.lrTimeanAlysis.visibility = View.GONE
                }
                // The sheet is hidden through its behavior rather than dismissed.
                bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        // Avoids showing a dialog on a detached fragment or a finishing activity, where the window
        // may already be gone.
        if (isAdded && activity != null && !activity!!.isFinishing) {
            bottomSheetDialog.show()
        }
    }

    /**
     * Decides between the main content column and the no-data view based on whether any test or
     * content stats exist.
     */
    fun toggleEmptyState(showEmpty: Boolean) {
        // Any test or content stat forces the main column visible with the no-data view hidden,
        // whatever showEmpty is.
        if (testInsights.size == 0 && contentInsights.size == 0) {
            // With no stats and showEmpty true, the main column stays visible and the no-data view
            // stays hidden while its texts and action are prepared.
            if (showEmpty) {
                binding.llMainCOntent.visibility = View.VISIBLE
                binding.nodataView.llNoData.visibility = View.GONE
                if (appContext != null) {
                    // Texts are set only when appContext exists; the action listener is attached
                    // either way.
                    binding.nodataView.tvNoDataMessage.text = emptyMessage
                    binding.nodataView.tvNoDataAction.text = appContext!!.getString(StringIds.attempt_a_test)
                }
                binding.nodataView.tvNoDataAction.visibility = View.VISIBLE
                binding.nodataView.tvNoDataAction.setOnClickListener(AttemptTestClickListener(this))
            } else {
                // With no stats and showEmpty false, the main column and the no-data view are both
                // hidden.
                binding.llMainCOntent.visibility = View.GONE
                binding.nodataView.llNoData.visibility = View.GONE
            }
        } else {
            binding.nodataView.llNoData.visibility = View.GONE
            binding.llMainCOntent.visibility = View.VISIBLE
        }
    }

    /**
     * Looks up the title of the first chart test whose accuracy (type 1) or percentile (type 2)
     * parses to exactly the given value; other types and no match give an empty string. Two tests
     * with equal values both resolve to the first one's title.
     */
    override fun getTitle(value: Float, type: Int): String {
        for (test in chartTests) {
            // Any type other than 1 or 2 skips every test and falls through to the empty string.
            if (type != 1) {
                if (type != 2 || value != java.lang.Float.parseFloat(test.getPercentile())) {
                    continue
                }
                return test.getTitle()
            }
            // The comparison is exact float equality, so value must equal what parseFloat gives
            // for the same string.
            if (value == java.lang.Float.parseFloat(test.getAccuracy())) {
                return test.getTitle()
            }
        }
        // An empty title reaches the marker when nothing matches.
        return ""
    }

    /**
     * Requests course statistics for a day window and course id; the list fills later in
     * CourseStatsCallback. Without a token nothing happens, so the shimmer and layout stay as they
     * were.
     */
    fun fetchCourseStats(days: Int, courseId: String?) {
        if (TextUtils.isEmpty(userCacheManager.getToken())) {
            return
        }
        // Before the request the no-data view and main column are hidden and the shimmer starts;
        // handleAnalysisResponse stops it when a response renders.
        binding.nodataView.llNoData.visibility = View.GONE
        CommonUtil.startShimmer(binding.shimmerVIew.shimmerLayout)
        binding.llMainCOntent.visibility = View.GONE
        testInsights.size
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        // courseId "0" means all courses, as used by the course and time filters.
        builder.add(courseId, "courseId")
        builder.add(days, "days")
        val commonParams = CommonParams(builder)
        userCacheManager.getToken()
        // The Retrofit call is queued on the older client, with the parameters passed as text and
        // as an object to the callback.
        RestClient.getClient().getCourseStats(commonParams.getMap())
            .enqueue(CourseStatsCallback(this, hostActivity, commonParams.toString(), commonParams))
    }

    /**
     * Captures the context and activity here, before onCreateView, which reads both with !!.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
        hostActivity = activity
    }

    /**
     * Single click handler for the views registered with this; each branch compares the view id,
     * and most check connectivity first and return early when offline.
     */
    override fun onClick(v: View) {
        // Opens the detailed-analysis screen after logging its event.
        if (v.id == ViewIds.tvDetailAnalysis) {
            if (!CommonUtil.isInternetAvailable(requireActivity())) {
                androidx.cardview.widget.a.F(requireActivity())
                return
            }
            analytics.logEvent("MyProfile_detailAnalysis_click", null)
            activity!!.startActivity(
                Intent(
                    activity,
                    BaseFragActivity::class.java
                )
            )
        }

        // Learning-level tap requests the user's level details with an Rx subscription handled by
        // LevelDetailsObserver.
        if (v.id == ViewIds.rlLearningLevel) {
            if (!CommonUtil.isInternetAvailable(requireActivity())) {
                androidx.cardview.widget.a.F(requireActivity())
                return
            }
            analytics.logEvent("MyProfile_levels_click", null)

            // Parameters are API key, token and user id; the observer receives the result on the
            // main thread.
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(userCacheManager.getToken(), "token")
            builder.add(userCacheManager.getUserId(), "UserId")

            val commonParams = CommonParams(builder)

            RestClient.getNewClient().getUserLevelDetails(commonParams.getMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LevelDetailsObserver(this))
        }
        // The no-data continue button opens the unattempted-test screen.
        if (v.id == ViewIds.tvContinueLearning) {
            if (!CommonUtil.isInternetAvailable(requireActivity())) {
                androidx.cardview.widget.a.F(requireActivity())
                return
            }
            analytics.logEvent("MyProfile_emptyTest_attempt", null)

            startActivity(Intent(activity, UnAttemptedTestActivity::class.java))
        }
        // Share profile requests a web link and, on success, opens the system share chooser with
        // it.
        if (v.id == ViewIds.cvShareProfile) {
            if (!CommonUtil.isInternetAvailable(requireActivity())) {
                androidx.cardview.widget.a.F(requireActivity())
                return
            }
            analytics.logEvent("MyProfile_share_profile_button", null)
            // The progress dialog is dismissed in success only while the fragment is added.
            ProgressDialogHelper.show(activity)
            val builder = CommonParams.Builder()
            builder.add(userCacheManager.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            // The user id is sent both as Id and as userId, with type 6 and link type 22; category
            // id and name come from preferences, defaulting to "0".
            builder.add(userCacheManager.getUserId(), "Id")
            builder.add(6, "type")
            builder.add(userCacheManager.getUserId(), "userId")
            builder.add(prefs!!.getString("catId", "0"), "catId")
            builder.add(prefs!!.getString("catName", "0"), "catName")
            builder.add(22, "linkType")

            val commonParams = CommonParams(builder)

            // ResponseResolver is given the activity, two flags, the request name and the
            // parameters as text.
            RestClient.getClient().createWebUrl(commonParams.getMap())
                .enqueue(object : ResponseResolver<WebUrlResponse>(
                    activity,
                    false,
                    true,
                    "CreateWebUrl",
                    commonParams.toString()
                ) {
                    // The failure handler does nothing.
                    override fun failure(apiError: APIError) {}

                    // The share intent is built only while the fragment is added and the URL is
                    // non-empty; an empty URL shows a toast.
                    override fun success(webUrlModel: WebUrlResponse) {
                        val fragment: Fragment = this@AnalysisFragment
                        if (fragment.isAdded) {
                            ProgressDialogHelper.dismiss()
                            if (!TextUtils.isEmpty(webUrlModel.getUrl())) {
                                val shareIntent = Intent()
                                shareIntent.action = Intent.ACTION_SEND
                                shareIntent.putExtra(
                                    Intent.EXTRA_TEXT,
                                    "Check my profile on ValmeRix! " + webUrlModel.getUrl()
                                )
                                shareIntent.type = "text/plain"
                                // The chooser starts only if some activity can handle ACTION_SEND
                                // with text/plain.
                                if (shareIntent.resolveActivity(fragment.activity!!.packageManager) != null) {
                                    fragment.startActivity(Intent.createChooser(shareIntent, "Share using"))
                                }
                            } else {
                                Toast.makeText(fragment.activity, StringIds.something_went_wrong, Toast.LENGTH_LONG)
                                    .show()
                            }
                        }
                    }
                })
        }
        // Time filter tap opens a sheet with the four labels; picking a row sets selectedDays and
        // usually reloads course stats.
        if (v.id == ViewIds.rlAllTimeFilter) {
            val adapter = ArrayAdapter<String>(
                hostActivity!!,
                LayoutIds.item_text_checked, timeFilterLabels
            )
            // The dialog uses appContext and the layout inflater, so both need an attached
            // fragment.
            val bottomSheetDialog = BottomSheetDialog(appContext!!)
            bottomSheetDialog.behavior.maxWidth = 1800
            bottomSheetDialog.behavior.setPeekHeight(1500, true)

            val sheetBinding = BottomSheetListBinding.inflate(layoutInflater)
            bottomSheetDialog.setContentView(sheetBinding.root)

            sheetBinding.tvTitle.text = "Filter by Time"

            val listView: ListView = sheetBinding.listView
            listView.adapter = adapter
            listView.isSelected = true
            // The last chosen time row is shown checked when the sheet opens.
            listView.setItemChecked(selectedTimeFilter, true)

            adapter.notifyDataSetChanged()

            // Each pick records the row, bolds its text and writes the label into the filter chip
            // before working out the stats request.
            listView.onItemClickListener =
                AdapterView.OnItemClickListener { _: AdapterView<*>?, v1: View, position: Int, _: Long ->
                    selectedTimeFilter = position
                    // The clicked row view is kept in selectedTimeView.
                    selectedTimeView = v1

                    val txv: TextView = v1.findViewById(ViewIds.txV)!!
                    txv.typeface = boldTypeface
                    binding.rlAllTimeFilter.isSelected = true
                    // The label list index matches the when branches: 0 All Time, 1 Yesterday, 2 7
                    // days, 3 30 days.
                    binding.acpAlltime.text = timeFilterLabels[position]

                    // courseId starts as "0" so a time pick without a course asks for all courses.
                    var selectedCourse: Course? = null
                    var courseId: String? = "0"
                    var shouldUpdateCourseStats = true

                    // Rows 1 to 3 call catName!!, so they need catName to be non-null.
                    when (position) {
                        // All Time deselects the chip and sets selectedDays to 0; the report-card
                        // label is hidden in every case.
                        0 -> { // All Time
                            binding.rlAllTimeFilter.isSelected = false
                            this.emptyMessage =
                                this.userFirstName + ", there's not enough activity to show analysis"

                            if (this.catName == null) {
                                binding.tvReportCard.visibility = View.GONE
                            } else if (this.catName!!.contains("Class") || this.catName!!.contains("class")) {
                                binding.tvReportCard.visibility = View.GONE
                                binding.tvReportCard.text = "Report Card"
                            } else {
                                binding.tvReportCard.visibility = View.GONE
                            }

                            // Day count 0 is what the other code treats as All Time.
                            this.selectedDays = 0

                            // The selected course is read only when the index is within courses.
                            if (this.selectedCourseIndex != -1 && this.selectedCourseIndex < this.courses.size) {
                                selectedCourse = this.courses[this.selectedCourseIndex]
                            }

                            // With a course, stats reload for that course; without one, no stats
                            // request is made, and the course list is requested only if there are
                            // no titles yet.
                            if (selectedCourse != null && !TextUtils.isEmpty(selectedCourse.getCourseId())) {
                                binding.llContent.visibility = View.GONE
                                binding.cvInsights.visibility = View.GONE
                                this.filteredInsights.clear()
                                courseId = selectedCourse.getCourseId()
                            } else {
                                // Clearing here means the next response fills the list from empty.
                                this.filteredInsights.clear()
                                if (this.courseTitles.size == 0) {
                                    fetchAttemptedCourses()
                                }
                                // Skips the reload at the end of this click for All Time without a
                                // course.
                                shouldUpdateCourseStats = false
                            }
                        }
                        // Yesterday sets a 1-day window; with or without a course the cards are
                        // hidden and stats reload, using "0" when no course is chosen.
                        1 -> { // Yesterday
                            this.emptyMessage =
                                this.userFirstName + ", there's not enough activity to show analysis"

                            // The report-card text changes to the daily wording for names
                            // containing Class, but the label stays hidden.
                            if (!this.catName!!.contains("Class") && !this.catName!!.contains("class")) {
                                binding.tvReportCard.visibility = View.GONE
                            } else {
                                binding.tvReportCard.visibility = View.GONE
                                binding.tvReportCard.setText(StringIds.daily_report_card)
                            }

                            // selectedDays is set before the fetch, so fetchCourseStats receives
                            // 1.
                            this.selectedDays = 1

                            if (this.selectedCourseIndex != -1 && this.selectedCourseIndex < this.courses.size) {
                                selectedCourse = this.courses[this.selectedCourseIndex]
                            }

                            // Same course rule as All Time: a course id when one is chosen,
                            // otherwise "0".
                            if (selectedCourse != null && !TextUtils.isEmpty(selectedCourse.getCourseId())) {
                                binding.llContent.visibility = View.GONE
                                binding.cvInsights.visibility = View.GONE
                                this.filteredInsights.clear()
                                courseId = selectedCourse.getCourseId()
                            } else {
                                // Unlike All Time, no course still leads to a request for all
                                // courses.
                                binding.llContent.visibility = View.GONE
                                binding.cvInsights.visibility = View.GONE
                                this.filteredInsights.clear()
                            }
                        }
                        // The 7-day row follows the Yesterday rule with selectedDays 7 and the
                        // weekly report-card text.
                        2 -> { // 7 days
                            this.emptyMessage =
                                this.userFirstName + ", there's not enough activity to show analysis"

                            if (!this.catName!!.contains("Class") && !this.catName!!.contains("class")) {
                                binding.tvReportCard.visibility = View.GONE
                            } else {
                                binding.tvReportCard.visibility = View.GONE
                                binding.tvReportCard.setText(StringIds.weekly_report_card)
                            }

                            this.selectedDays = 7

                            if (this.selectedCourseIndex != -1 && this.selectedCourseIndex < this.courses.size) {
                                selectedCourse = this.courses[this.selectedCourseIndex]
                            }

                            if (selectedCourse != null && !TextUtils.isEmpty(selectedCourse.getCourseId())) {
                                binding.llContent.visibility = View.GONE
                                binding.cvInsights.visibility = View.GONE
                                this.filteredInsights.clear()
                                courseId = selectedCourse.getCourseId()
                            } else {
                                binding.llContent.visibility = View.GONE
                                binding.cvInsights.visibility = View.GONE
                                this.filteredInsights.clear()
                            }
                        }
                        // The 30-day row follows the same rule with selectedDays 30 and the
                        // thirty-day report-card text.
                        3 -> { // 30 days
                            this.emptyMessage =
                                this.userFirstName + ", there's not enough activity to show analysis"

                            if (!this.catName!!.contains("Class") && !this.catName!!.contains("class")) {
                                binding.tvReportCard.visibility = View.GONE
                            } else {
                                binding.tvReportCard.visibility = View.GONE
                                binding.tvReportCard.setText(StringIds.thirty_d_report_card)
                            }

                            this.selectedDays = 30

                            if (this.selectedCourseIndex != -1 && this.selectedCourseIndex < this.courses.size) {
                                selectedCourse = this.courses[this.selectedCourseIndex]
                            }

                            if (selectedCourse != null && !TextUtils.isEmpty(selectedCourse.getCourseId())) {
                                binding.llContent.visibility = View.GONE
                                binding.cvInsights.visibility = View.GONE
                                this.filteredInsights.clear()
                                courseId = selectedCourse.getCourseId()
                            } else {
                                binding.llContent.visibility = View.GONE
                                binding.cvInsights.visibility = View.GONE
                                this.filteredInsights.clear()
                            }
                        }
                        else -> // For any other position, don't update course stats
                            shouldUpdateCourseStats = false
                    }

                    // The time-analysis row shows only for the first course row together with All
                    // Time.
                    if (this.selectedCourseIndex == 0 && this.selectedDays == 0) {
                        binding.lrTimeanAlysis.visibility = View.VISIBLE
                    } else {
                        binding.lrTimeanAlysis.visibility = View.GONE
                    }

                    // One request per pick with the day window and course id worked out above.
                    if (shouldUpdateCourseStats) {
                        this.fetchCourseStats(this.selectedDays, courseId)
                    }
                    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_HIDDEN
                }

            // The sheet shows only while attached and the activity is not finishing.
            if (this.isAdded && activity != null && !activity!!.isFinishing) bottomSheetDialog.show()
        }

        // Course filter tap opens the course sheet when titles exist, otherwise requests the
        // attempted-course list.
        if (v.id == ViewIds.cvFilterByCourseN) {
            if (!CommonUtil.isInternetAvailable(requireActivity())) {
                androidx.cardview.widget.a.F(requireActivity())
                return
            }
            if (courseTitles.size > 0) {
                showCourseFilterSheet()
            } else {
                fetchAttemptedCourses()
            }
        }
        // The streak card plays its animation and opens the streak detail screen 100 ms later.
        if (v.id == ViewIds.cvStreak) {
            analytics.logEvent("MyProfile_streaks_block_click", null)

            val anim: Animation =
                AnimationUtils.loadAnimation(context, AnimIds.anim_depth_effect)
            binding.llStreakProgress.cvStreak.startAnimation(anim)
            // Handler() without a Looper uses the calling thread's looper, here the main thread;
            // the delayed action calls startActivity and needs the fragment to still be attached
            // when it runs.
            Handler().postDelayed(
                {
                    val fragmentActivity = activity
                    startActivity(
                        Intent(
                            fragmentActivity,
                            StreakDetailActivityNew::class.java
                        )
                    )
                },
                100L
            )
        }
        // A click on the view with id llStreakCompleted is forwarded to the streak card, so both
        // take the same path.
        if (v.id == ViewIds.llStreakCompleted) {
            binding.llStreakProgress.cvStreak.performClick()
        }
        // Followers and following open the same screen; api_type 1 asks for followers and 2 for
        // following, with the user id as a string.
        if (v.id == ViewIds.cvFollowers) {
            if (!CommonUtil.isInternetAvailable(requireActivity())) {
                androidx.cardview.widget.a.F(requireActivity())
                return
            }
            analytics.logEvent("MyProfile_followers_click", null)

            val intent = Intent(activity, FollowActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("api_type", 1)
            bundle.putString("userid", userCacheManager.getUserId().toString())
            intent.putExtras(bundle)
            startActivity(intent)
        }
        if (v.id == ViewIds.cvFollowing) {
            if (!CommonUtil.isInternetAvailable(requireActivity())) {
                androidx.cardview.widget.a.F(requireActivity())
                return
            }
            analytics.logEvent("MyProfile_following_click", null)

            val intent = Intent(activity, FollowActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("api_type", 2)
            bundle.putString("userid", userCacheManager.getUserId().toString())
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    // Looks up a child view of the inflated layout and fails like generated view binding does
    private fun <T : View> requireChild(id: Int, root: View): T {
        // The elvis throw turns a missing id into NullPointerException naming the resource, before
        // any binding is built.
        val child = com.google.android.play.core.assetpacks.b0.h(id, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // The cast is unchecked, so a view of another class only fails with ClassCastException at
        // the caller's typed assignment.
        @Suppress("UNCHECKED_CAST")
        return child as T
    }

    /**
     * Builds the binding and every adapter, listener and observer only on the first call; later
     * calls restart the shimmer and reuse the binding. Both paths then refresh learning time, the
     * failed-payment card and the retry and explore listeners, and return the same root view.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The return value of super is ignored; the fragment always returns its own binding root.
        super.onCreateView(inflater, container, savedInstanceState)

        // The guard makes the block below run once per fragment instance, so observers and
        // listeners are not added twice when the view is recreated.
        if (!::binding.isInitialized) {
            // Inflated without a parent; the layout parameters come from the container when the
            // fragment manager attaches the root.
            val view1 = layoutInflater.inflate(LayoutIds.fragment_analysis_new, null, false)
            val accuracyChart: BarChart = requireChild(ViewIds.accuracyChart, view1)
            val acpAlltime: TextView = requireChild(ViewIds.acpAlltime, view1)
            requireChild<LinearLayout>(ViewIds.analysis_tabs, view1)
            val customPlaceholder = CustomPlaceholderBinding.bind(requireChild<View>(ViewIds.customPlaceholder, view1))
            val cvAccuracyChart: CardView = requireChild(ViewIds.cvAccuracyChart, view1)
            val cvFilterByCourseN: LinearLayout = requireChild(ViewIds.cvFilterByCourseN, view1)
            val cvFollowers: CardView = requireChild(ViewIds.cvFollowers, view1)
            val cvFollowing: CardView = requireChild(ViewIds.cvFollowing, view1)
            val cvInsights: CardView = requireChild(ViewIds.cvInsights, view1)
            val cvPercentageChart: CardView = requireChild(ViewIds.cvPercentageChart, view1)
            val cvPieChart: CardView = requireChild(ViewIds.cvPieChart, view1)
            val cvShareProfile: CardView = requireChild(ViewIds.cvShareProfile, view1)
            val hcvFilters: HorizontalScrollView = requireChild(ViewIds.hcvFilters, view1)
            val ivDocTime: ImageView = requireChild(ViewIds.ivDocTime, view1)
            val ivImageFollowing: ImageView = requireChild(ViewIds.ivImageFollowing, view1)
            val ivImageFollwers: ImageView = requireChild(ViewIds.ivImageFollwers, view1)
            val ivTest: ImageView = requireChild(ViewIds.ivTest, view1)
            val learningV: View = requireChild(ViewIds.learningV, view1)
            val llContent: LinearLayout = requireChild(ViewIds.llContent, view1)
            requireChild<RelativeLayout>(ViewIds.llDocsViewed, view1)
            val llValmerixMoney = ValmeRixMoneyBinding.bind(requireChild<View>(ViewIds.llValmerixMoney, view1))
            val llJoiningDate: LinearLayout = requireChild(ViewIds.llJoiningDate, view1)
            val llLearningAnalysis: LinearLayout = requireChild(ViewIds.llLearningAnalysis, view1)
            val llMainCOntent: LinearLayout = requireChild(ViewIds.llMainCOntent, view1)
            val llMyExam: RelativeLayout = requireChild(ViewIds.llMyExam, view1)
            val llReward = RewardBinding.bind(requireChild<View>(ViewIds.llReward, view1))
            val llStreakCompleted = StreakCompletedBinding.bind(requireChild<View>(ViewIds.llStreakCompleted, view1))
            val llStreakProgress = StreakProgressBinding.bind(requireChild<View>(ViewIds.llStreakProgress, view1))
            requireChild<RelativeLayout>(ViewIds.llTestAttempted, view1)
            val llTests: LinearLayout = requireChild(ViewIds.llTests, view1)
            requireChild<LinearLayout>(ViewIds.llWeakTest, view1)
            val lrFollowerandothers: LinearLayout = requireChild(ViewIds.lrFollowerandothers, view1)
            val lrTimeanAlysis: LinearLayout = requireChild(ViewIds.lrTimeanAlysis, view1)
            val mScroll: NestedScrollView = requireChild(ViewIds.mScroll, view1)
            val myexamSpearator: View = requireChild(ViewIds.myexamSpearator, view1)
            val noDataAnalysisView: View = requireChild(ViewIds.noDataAnalysis, view1)
            val ivEmpty: ImageView = requireChild(ViewIds.ivEmpty, noDataAnalysisView)
            val tvContinueLearning: TextView = requireChild(ViewIds.tvContinueLearning, noDataAnalysisView)
            requireChild<TextView>(ViewIds.tvDescription, noDataAnalysisView)
            requireChild<TextView>(ViewIds.tvNoEnoughData, noDataAnalysisView)
            // The no-data analysis binding is built by hand from its root, image and continue
            // button, with the value 2 as its last argument.
            val noDataAnalysis = NoDataAnalysisBinding(
                noDataAnalysisView as ConstraintLayout,
                ivEmpty, tvContinueLearning, 2
            )
            val nodataView = NoDataViewBinding.bind(requireChild<View>(ViewIds.nodataView, view1))
            requireChild<TextView>(ViewIds.paymentStatusTv, view1)
            requireChild<ProgressBar>(ViewIds.pbLoadingTests, view1)
            val percentageChart: LineChart = requireChild(ViewIds.percentageChart, view1)
            val pieChart: PieChart = requireChild(ViewIds.pieChart, view1)
            requireChild<TextView>(ViewIds.purchaseAmountTv, view1)
            val purchaseTitle: TextView = requireChild(ViewIds.purchaseTitle, view1)
            val purchasedFailed: CardView = requireChild(ViewIds.purchasedFailed, view1)
            val retryNow: TextView = requireChild(ViewIds.retryNow, view1)
            val rlAllTimeFilter: LinearLayout = requireChild(ViewIds.rlAllTimeFilter, view1)
            val rlLearningLevel: RelativeLayout = requireChild(ViewIds.rlLearningLevel, view1)
            requireChild<RelativeLayout>(ViewIds.rlTestAttempted, view1)
            val rlTheBad: RelativeLayout = requireChild(ViewIds.rlTheBad, view1)
            val rlTheGood: RelativeLayout = requireChild(ViewIds.rlTheGood, view1)
            requireChild<RelativeLayout>(ViewIds.rlVideoDoc, view1)
            val rvBadInsights: RecyclerView = requireChild(ViewIds.rvBadInsights, view1)
            val rvContent: RecyclerView = requireChild(ViewIds.rvContent, view1)
            val rvGoodInsights: RecyclerView = requireChild(ViewIds.rvGoodInsights, view1)
            val rvMyExam: RecyclerView = requireChild(ViewIds.rvMyExam, view1)
            val rvTests: RecyclerView = requireChild(ViewIds.rvTests, view1)
            val rvWeakTests: RecyclerView = requireChild(ViewIds.rvWeakTests, view1)
            val separator1: View = requireChild(ViewIds.separator1, view1)
            val shimmerVIew = ShimmerViewBinding.bind(requireChild<View>(ViewIds.shimmerVIew, view1))
            StreakCompletedBinding.bind(requireChild<View>(ViewIds.streakProgress, view1))
            val tvAccuracyChart: TextView = requireChild(ViewIds.tvAccuracyChart, view1)
            val tvDetailAnalysis: TextView = requireChild(ViewIds.tvDetailAnalysis, view1)
            val tvDocTime: TextView = requireChild(ViewIds.tvDocTime, view1)
            val tvFilterByCourse: TextView = requireChild(ViewIds.tvFilterByCourse, view1)
            requireChild<TextView>(ViewIds.tvFollowersLabel, view1)
            val tvFollowersValue: TextView = requireChild(ViewIds.tvFollowersValue, view1)
            requireChild<TextView>(ViewIds.tvFollowingLabel, view1)
            val tvFollowingValue: TextView = requireChild(ViewIds.tvFollowingValue, view1)
            val tvJoiningDate: TextView = requireChild(ViewIds.tvJoiningDate, view1)
            requireChild<TextView>(ViewIds.tvLearningLevel, view1)
            val tvLearningTime: TextView = requireChild(ViewIds.tvLearningTime, view1)
            val tvLevel: TextView = requireChild(ViewIds.tvLevel, view1)
            requireChild<TextView>(ViewIds.tvLongStreak, view1)
            val tvLongestSteark: TextView = requireChild(ViewIds.tvLongestSteark, view1)
            requireChild<TextView>(ViewIds.tvMyExam, view1)
            requireChild<TextView>(ViewIds.tvName, view1)
            requireChild<TextView>(ViewIds.tvName2, view1)
            val tvPercentageChart: TextView = requireChild(ViewIds.tvPercentageChart, view1)
            val tvPieChart: TextView = requireChild(ViewIds.tvPieChart, view1)
            val tvReportCard: TextView = requireChild(ViewIds.tvReportCard, view1)
            val tvRewards: TextView = requireChild(ViewIds.tvRewards, view1)
            val tvSeeMore: TextView = requireChild(ViewIds.tvSeeMore, view1)
            requireChild<TextView>(ViewIds.tvShareProfile, view1)
            requireChild<TextView>(ViewIds.tvTest, view1)
            val tvTestAttempt: TextView = requireChild(ViewIds.tvTestAttempt, view1)
            requireChild<TextView>(ViewIds.tvTotalLearningTime, view1)
            val tvVIewMoreCategories: TextView = requireChild(ViewIds.tvVIewMoreCategories, view1)
            val tvViewallFollower: TextView = requireChild(ViewIds.tvViewallFollower, view1)
            requireChild<TextView>(ViewIds.tvWeakTests, view1)
            val vExam: View = requireChild(ViewIds.vExam, view1)
            val viewSeparator4: View = requireChild(ViewIds.viewSeparator4, view1)
            val viewTestSeparator: View = requireChild(ViewIds.viewTestSeparator, view1)
            val vvBarChart: View = requireChild(ViewIds.vvBarChart, view1)
            val vvPercentageChart: View = requireChild(ViewIds.vvPercentageChart, view1)
            val vvPieChart: View = requireChild(ViewIds.vvPieChart, view1)
            // The root is cast to RelativeLayout, so the layout's top element must be one;
            // arguments are passed by position and must match the binding constructor's order.
            binding = FragmentAnalysisNewBinding(
                view1 as RelativeLayout,
                accuracyChart, acpAlltime, customPlaceholder, cvAccuracyChart, cvFilterByCourseN, cvFollowers,
                cvFollowing, cvInsights, cvPercentageChart, cvPieChart, cvShareProfile,
                hcvFilters, ivDocTime, ivImageFollowing, ivImageFollwers, ivTest,
                learningV, llContent, llValmerixMoney, llJoiningDate, llLearningAnalysis,
                llMainCOntent, llMyExam, llReward, llStreakCompleted, llStreakProgress, llTests,
                lrFollowerandothers, lrTimeanAlysis, mScroll, myexamSpearator, noDataAnalysis,
                nodataView, percentageChart, pieChart, purchaseTitle, purchasedFailed,
                retryNow, rlAllTimeFilter, rlLearningLevel, rlTheBad,
                rlTheGood, rvBadInsights, rvContent, rvGoodInsights,
                rvMyExam, rvTests, rvWeakTests, separator1, shimmerVIew,
                tvAccuracyChart, tvDetailAnalysis, tvDocTime, tvFilterByCourse, tvFollowersValue,
                tvFollowingValue, tvJoiningDate, tvLearningTime, tvLevel, tvLongestSteark,
                tvPercentageChart, tvPieChart, tvReportCard, tvRewards, tvSeeMore,
                tvTestAttempt, tvVIewMoreCategories, tvViewallFollower, vExam, viewSeparator4,
                viewTestSeparator, vvBarChart, vvPercentageChart, vvPieChart
            )
            // The view model is scoped to the activity, so its analysis LiveData can be shared
            // with other fragments of the same activity.
            myActivityViewModel = ViewModelProvider(requireActivity()).get(MyActivityViewModel::class.java)
            scrollView = binding.mScroll
            // The shimmer runs until handleAnalysisResponse stops it.
            binding.shimmerVIew.tvLoadingText.text = CommonUtil.getShimmerText(appContext)
            CommonUtil.startShimmer(binding.shimmerVIew.shimmerLayout)

            analytics = FirebaseAnalytics.getInstance(appContext!!)
            // arguments!! is taken only after a null check; a missing key gives an empty joining
            // date.
            if (arguments != null) joiningDate = arguments!!.getString("joining_date", "")
            contentInsights = ArrayList()
            testInsights = ArrayList()
            filteredInsights = ArrayList()
            tests = ArrayList()
            courseTitles = ArrayList()
            courses = ArrayList()
            val labels: MutableList<BarEntry> = ArrayList<BarEntry>()
            val labels2: MutableList<BarEntry> = ArrayList()

            // Preferences and the category fields must be loaded before the report-card and reward
            // code below read them.
            prefs = PreferenceManager.getDefaultSharedPreferences(appContext!!)
            catId = prefs!!.getString("catId", "0")
            catName = prefs!!.getString("catName", "0")

            // Separate private preference files hold level and streak caches.
            levelPrefs = appContext!!.getSharedPreferences("user_level", Context.MODE_PRIVATE)
            streakPrefs = appContext!!.getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE)

            // The course adapter is built over the same courseTitles list used by the sheet; its
            // selected position mirrors selectedCourseIndex.
            courseAdapter = CourseFilterAdapter(hostActivity, courseTitles, true)
            courseAdapter!!.selectedPosition = selectedCourseIndex
            boldTypeface = Typeface.createFromAsset(hostActivity!!.assets, "fonts/lato_bold.ttf")

            // DiscussTabViewModel is scoped to this fragment, unlike MyActivityViewModel.
            discussViewModel = ViewModelProvider(this).get(DiscussTabViewModel::class.java)
            userCacheManager = UserCacheManager(hostActivity)
            // Premium state is read only when personal details are cached; otherwise isPremium
            // stays false.
            if (userCacheManager.getPersonalDetails() != null) {
                isPremium = userCacheManager.getPersonalDetails().isPremium()
            }

            // A multi-word name keeps only its first word; a single word is kept whole, and
            // trailing empty pieces are dropped before counting, so "Name " counts as one word.
            userFirstName = userCacheManager.getUserName()
            // If the split throws, the full user name is used.
            try {
                userFirstName =
                    if (userCacheManager.getUserName().split(" ".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray().size > 1
                    ) userCacheManager.getUserName()
                        .split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[0]
                    else userCacheManager.getUserName()
            } catch (e: java.lang.Exception) {
                userFirstName = userCacheManager.getUserName()
            }
            // Premium users see view-all-followers and share-profile; others have both hidden.
            if (this.isPremium) {
                binding.tvViewallFollower.visibility = View.VISIBLE
                binding.cvShareProfile.visibility = View.VISIBLE
            } else {
                binding.tvViewallFollower.visibility = View.GONE
                binding.cvShareProfile.visibility = View.GONE
            }
            // View-all-followers opens the mail-request screen from the activity package.
            binding.tvViewallFollower.setOnClickListener(View.OnClickListener { _: View? ->
                startActivity(
                    Intent(
                        requireContext(),
                        com.valmerix.activity.VerifyQBMailRequestActivity::class.java
                    )
                )
            })

            // Default empty message; the time sheet rebuilds it with the same wording on each
            // pick.
            emptyMessage = userFirstName + ", there's not enough activity to show analysis"
            binding.rvWeakTests.isNestedScrollingEnabled = false
            binding.rvWeakTests.layoutManager =
                LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false)

            binding.rvTests.isNestedScrollingEnabled = false
            binding.rvContent.isNestedScrollingEnabled = false

            // The test adapter receives the same testInsights list that handleAnalysisResponse
            // clears and refills.
            testAdapter = AnalysisStatAdapter(hostActivity, testInsights, false, false)
            binding.rvTests.layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)
            binding.rvTests.adapter = testAdapter

            // The content adapter is built the same way with its third flag set to true.
            contentAdapter = AnalysisStatAdapter(hostActivity, contentInsights, true, false)
            binding.rvContent.layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)
            binding.rvContent.adapter = contentAdapter

            binding.cvFollowers.setOnClickListener(this)
            binding.cvFollowing.setOnClickListener(this)
            binding.tvDetailAnalysis.setOnClickListener(this)
            binding.rlLearningLevel.setOnClickListener(this)
            binding.acpAlltime.isSelected = false
            // Labels are added in the order the time sheet's when branches expect.
            this.timeFilterLabels = ArrayList()
            timeFilterLabels.add("All Time")
            timeFilterLabels.add("Yesterday")
            timeFilterLabels.add("7 days")
            timeFilterLabels.add("30 days")

            // The scroll listener tracks scroll depth, builds each chart once it has scrolled far
            // enough and sends one-time view events; the first time the learning block appears it
            // requests analytics counts.
            scrollView!!.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                    val scrollPercentage = (scrollY.toDouble() / v.getChildAt(0).height) * 100
                    // Each marker is set once. The 100 branch needs scrollY to equal the full
                    // content height exactly, and a value between the 25 and 50 bands can only set
                    // the first marker.
                    if (scrollPercentage >= 25 && scrollPercentage < 50 && !this.reached25Percent) {
                        this.reached25Percent = true
                    } else if (scrollPercentage >= 50 && scrollPercentage < 100 && !this.reached50Percent) {
                        this.reached50Percent = true
                    } else if (scrollPercentage == 100.0 && !this.reached100Percent) {
                        this.reached100Percent = true
                    }

                    // A fresh Rect is reused by each visibility check below; getLocalVisibleRect
                    // overwrites it each time.
                    val rect = Rect()
                    binding.mScroll.getHitRect(rect)
                    Log.d(
                        "scrollerValue",
                        "onScrollChange: "
                    )

                    // lastScrollY keeps the most recent offset.
                    this.lastScrollY = scrollY
                    // View pivots default to their center, so a 600-pixel card with pivot 300
                    // needs scrollY above 300 + 700 + 600 = 1600.
                    val showPercentageChart =
                        v.scrollY > binding.cvPercentageChart.pivotY + 700 + binding.cvPercentageChart.height
                    val showAccuracyChart =
                        v.scrollY > binding.cvAccuracyChart.pivotY + 700 + binding.cvAccuracyChart.height
                    // The pie chart needs less: for a 600-pixel card, scrollY of at least 300 +
                    // 150 = 450.
                    val showScoreChart =
                        v.scrollY >= binding.cvPieChart.pivotY + binding.cvPieChart.height / 4

                    // The percentage chart call runs once, only when its card is partly visible
                    // and past the threshold, and logs the score-variation event.
                    if (binding.cvPercentageChart.getLocalVisibleRect(rect) && !accuracyChartLogged && showPercentageChart) {
                        accuracyChartLogged = true
                        binding.percentageChart.e(
                            1600,
                            com.github.mikephil.charting.animation.b.b
                        )
                        analytics.logEvent("Analysis_score_variation_view", null)
                    }
                    // The accuracy chart call runs once under the same conditions as above.
                    if (binding.cvAccuracyChart.getLocalVisibleRect(rect) && !percentageChartLogged && showAccuracyChart) {
                        percentageChartLogged = true
                        binding.accuracyChart.e(1500, com.github.mikephil.charting.animation.b.a)
                    }
                    // The pie chart is built only here, once, when its card is visible and past
                    // its threshold; the set-up does nothing when both counts are zero.
                    if (binding.cvPieChart.getLocalVisibleRect(rect) && showScoreChart && !scoreChartLogged) {
                        v.scrollY
                        binding.cvPieChart.scaleY
                        rect.centerY()
                        binding.cvPieChart.pivotY
                        scoreChartLogged = true
                        // Counts are read from fields that handleAnalysisResponse set earlier; if
                        // the card was scrolled to before data arrived, the flag is already set
                        // and the chart is not built again.
                        val correct = this.correctCount
                        // Needs at least one correct or incorrect answer; unattempted alone does
                        // not build the chart.
                        if (correct != 0 || this.incorrectCount != 0) {
                            val incorrect = this.incorrectCount
                            val notAttempted = this.unattemptedCount
                            Typeface.createFromAsset(hostActivity!!.assets, "fonts/lato_regular.ttf")
                            val myTypeface = Typeface.createFromAsset(hostActivity!!.assets, "fonts/lato_black.ttf")
                            // setUsePercentValues is set to true here and to false further down;
                            // the later call wins, so slices use raw counts.
                            binding.pieChart.setUsePercentValues(true)
                            binding.pieChart.description.a_4 = false
                            binding.pieChart.setExtraOffsets(5f, 10f, 5f, 10f)

                            binding.pieChart.setDragDecelerationFrictionCoef(0.95f)

                            binding.pieChart.setCenterTextTypeface(myTypeface)
                            binding.pieChart.setCenterText("Test Questions\nAnalysis")
                            binding.pieChart.setCenterTextColor(ContextCompat.getColor(appContext!!, ColorIds.black_white))
                            binding.pieChart.setCenterTextSize(12f)

                            binding.pieChart.setDrawHoleEnabled(true)
                            binding.pieChart.setHoleColor(ContextCompat.getColor(appContext!!, ColorIds.white_black))

                            binding.pieChart.setTransparentCircleColor(Color.WHITE)
                            binding.pieChart.setTransparentCircleAlpha(116)

                            binding.pieChart.setHoleRadius(43f)
                            binding.pieChart.setTransparentCircleRadius(47f)

                            binding.pieChart.setDrawCenterText(true)
                            binding.pieChart.setRotationAngle(60f)
                            // enable rotation of the chart by touch
                            binding.pieChart.setRotationEnabled(true)
                            binding.pieChart.setHighlightPerTapEnabled(true)

                            val l: Legend = binding.pieChart.legend
                            l.i = Legend.LegendVerticalAlignment.BOTTOM
                            l.h = Legend.LegendHorizontalAlignment.LEFT
                            l.j = Legend.LegendOrientation.VERTICAL
                            l.f = ContextCompat.getColor(appContext!!, ColorIds.almost_black)
                            l.a(14f)
                            l.k = false
                            l.p = 7f
                            l.q = 0f
                            l.b(0f)

                            // entry label styling
                            binding.pieChart.setEntryLabelColor(Color.WHITE)
                            // From here on the chart uses raw values, matching the
                            // ChartValueFormatter set on the dataset.
                            binding.pieChart.setUsePercentValues(false)
                            binding.pieChart.setEntryLabelTextSize(10f)
                            binding.pieChart.setHighlightPerTapEnabled(true)

                            // Only non-zero counts get slices, so the slice list has one to three
                            // entries.
                            val entries: ArrayList<PieEntry> = ArrayList()

                            // Correct 8, incorrect 0 and unattempted 2 give two slices: Correct
                            // and Not Attempted.
                            if (correct != 0) {
                                entries.add(
                                    PieEntry(
                                        correct.toFloat(),
                                        "Correct"
                                    )
                                )
                            }
                            if (incorrect != 0) {
                                entries.add(
                                    PieEntry(
                                        incorrect.toFloat(),
                                        "Incorrect"
                                    )
                                )
                            }
                            if (notAttempted != 0) {
                                entries.add(
                                    PieEntry(
                                        notAttempted.toFloat(),
                                        "Not \nAttempted"
                                    )
                                )
                            }

                            // The dataset is created with entries only.
                            val dataSet = PieDataSet(entries)

                            dataSet.E0(
                                ContextCompat.getColor(
                                    appContext!!, ColorIds.white_white
                                )
                            )
                            dataSet.F0(13f)
                            dataSet.K0()
                            dataSet.g = myTypeface

                            // Colors go to slices by position: with Correct absent, the first
                            // present slice takes colorPrimary and the next takes barchrt_red.
                            val colors = ArrayList<Int>()

                            colors.add(ContextCompat.getColor(hostActivity!!, ColorIds.colorPrimary))
                            colors.add(ContextCompat.getColor(hostActivity!!, ColorIds.barchrt_red))
                            colors.add(ContextCompat.getColor(hostActivity!!, ColorIds.grey_new666))

                            // Colors from ColorTemplate.a are added after the three fixed colors.
                            for (c: Int in ColorTemplate.a) colors.add(c)
                            dataSet.a_4 = colors

                            // The value formatter is given this fragment and 1.
                            dataSet.f = com.valmerix.activity.ChartValueFormatter(this, 1)

                            val data = PieData(dataSet)

                            binding.pieChart.setData(data)

                            binding.pieChart.setDrawEntryLabels(false)
                            binding.pieChart.setEntryLabelColor(
                                ContextCompat.getColor(
                                    appContext!!,
                                    ColorIds.white_white
                                )
                            )
                            binding.pieChart.setEntryLabelTypeface(myTypeface)
                            binding.pieChart.setEntryLabelTextSize(11f)

                            binding.pieChart.invalidate()
                            // The pie chart call and its analytics event happen once, together
                            // with the set-up above.
                            binding.pieChart.e(
                                960,
                                com.github.mikephil.charting.animation.b.c
                            )

                            analytics.logEvent("Analysis_test_ques_analysis_view", null)
                        }
                    }
                    // The tests, content and streak events each fire once, the first time their
                    // block is locally visible.
                    if (binding.llTests.getLocalVisibleRect(rect) && !testsBlockLogged) {
                        testsBlockLogged = true
                        analytics.logEvent("Analysis_tests_block_view", null)
                    }
                    if (binding.llContent.getLocalVisibleRect(rect) && !contentBlockLogged) {
                        contentBlockLogged = true
                        analytics.logEvent("Analysis_content_block_view", null)
                    }
                    if (binding.llStreakProgress.cvStreak.getLocalVisibleRect(rect) && !streakBlockLogged) {
                        streakBlockLogged = true
                        analytics.logEvent("MyProfile_streaks_block_view", null)
                    }

                    // The analytics-count request is guarded by testsBlockRequested, which
                    // onResume can clear to allow one more request.
                    if (binding.llLearningAnalysis.getLocalVisibleRect(rect) && !testsBlockRequested) {
                        testsBlockRequested = true
                        // Online, counts come from the REST call handled by
                        // UserAnalyticCountCallback; offline, the cached "GetUserAnalyticsCounts"
                        // response is observed with the activity as owner.
                        if (CommonUtil.isInternetAvailable(requireActivity())) {
                            val builder = CommonParams.Builder()
                            builder.add(userCacheManager.getToken(), "token")
                            builder.add("YOUR_API_KEY", "apiKey")

                            val commonParams = CommonParams(builder)

                            RestClient.getNewClient().getUserAnalyticCount(commonParams.getMap())
                                .enqueue(UserAnalyticCountCallback(this, requireActivity(), commonParams.toString()))
                        } else {
                            discussViewModel.loadCachedResponse("GetUserAnalyticsCounts")
                            discussViewModel.cachedAnalyticCount.observe(
                                requireActivity(),
                                UserAnalyticCountObserver(this)
                            )
                        }
                    }
                })
            // The placeholder's offline button opens offline content; the all-courses button only
            // resets the filter label and its selected look.
            binding.customPlaceholder.btnOfflineContent.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(activity, OfflineContentActivity::class.java))
                }
            })
            binding.customPlaceholder.btnAllCourses.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding.tvFilterByCourse.setText(StringIds.all_courses)
                    binding.tvFilterByCourse.isSelected = false
                }
            })
            // Tapping an enrolled-course card requests subscription details for that category; the
            // position is checked against the list size, since the list can change between layout
            // and tap.
            courseCardAdapter = EnrolledCourseAdapter(requireActivity(),
                enrolledCourses,
                object : ItemClickCallback {
                    override fun onItemClick(position: Int, v: View?) {
                        if (!CommonUtil.isInternetAvailable(requireActivity())) {
                            androidx.cardview.widget.a.F(requireActivity())
                            return
                        }
                        // The progress dialog starts here and is left to
                        // SubscriptionDetailsCallback.
                        if (enrolledCourses.size > position) {
                            val catName = enrolledCourses[position].getCategoryName()
                            val catId = enrolledCourses[position].getCategoryId()
                            ProgressDialogHelper.show(requireActivity())
                            val builder = CommonParams.Builder()
                            builder.add(userCacheManager.getToken(), "token")
                            builder.add("YOUR_API_KEY", "apiKey")
                            builder.add(catName, "catname")
                            // An empty bundle id and course "0" go with the category name and id.
                            builder.add("", "bundleid")
                            builder.add("0", "course")
                            builder.add(catId, "catid")

                            val commonParams = CommonParams(builder)

                            // The callback receives the category id and name so it can act on the
                            // tapped course.
                            RestClient.getClient().getSubscriptionDetails(commonParams.getMap())
                                .enqueue(
                                    SubscriptionDetailsCallback(
                                        this@AnalysisFragment,
                                        requireActivity(),
                                        commonParams.toString(),
                                        catId,
                                        catName
                                    )
                                )
                        }
                    }
                })
            // Nested scrolling is off for the inner lists so the outer NestedScrollView handles
            // scrolling.
            binding.rvMyExam.isNestedScrollingEnabled = false
            binding.rvMyExam.layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)
            binding.rvMyExam.adapter = courseCardAdapter

            // New lists are created before the insight adapters, which are built over these same
            // objects; handleAnalysisResponse later clears and refills them.
            this.goodInsights = ArrayList()
            this.badInsights = ArrayList()

            // Each insight adapter wraps one list; handleAnalysisResponse refreshes each after
            // adding to it.
            this.goodInsightsAdapter = InsightAdapter(goodInsights)
            this.badInsightsAdapter = InsightAdapter(badInsights)

            binding.rvGoodInsights.layoutManager =
                LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)
            binding.rvBadInsights.layoutManager =
                LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)

            binding.rvGoodInsights.adapter = goodInsightsAdapter
            binding.rvBadInsights.adapter = badInsightsAdapter

            // The source label is used by the course card adapter.
            courseCardAdapter.source = "MyProfile"

            // Reward views start hidden; the money and paid-user checks below decide their final
            // state.
            binding.llReward.cvReward.visibility = View.GONE
            binding.tvRewards.visibility = View.GONE

            // These views route clicks to onClick, which tells them apart by id.
            binding.noDataAnalysis.tvContinueLearning.setOnClickListener(this)
            binding.cvShareProfile.setOnClickListener(this)
            binding.rlAllTimeFilter.setOnClickListener(this)
            binding.llStreakProgress.cvStreak.setOnClickListener(this)
            binding.llStreakCompleted.clStreakCompleted.setOnClickListener(this)
            binding.cvFilterByCourseN.setOnClickListener(this)

            // Level, follower and following counts come from cached personal details; a non-empty
            // text form wins over the formatted number.
            val userPersonalDetails: PersonalDetails? = userCacheManager.getPersonalDetails()
            if (userPersonalDetails != null) {
                binding.tvLevel.text = CommonUtil.formatCount(userPersonalDetails.getLevel())
                if (!TextUtils.isEmpty(userPersonalDetails.getFollowersText())) {
                    binding.tvFollowersValue.text = userPersonalDetails.getFollowersText()
                } else {
                    binding.tvFollowersValue.text = CommonUtil.formatCount(userPersonalDetails.getFollowersCount())
                }
                if (!TextUtils.isEmpty(userPersonalDetails.getFollowingText())) {
                    binding.tvFollowingValue.text = userPersonalDetails.getFollowingText()
                } else {
                    binding.tvFollowingValue.text = CommonUtil.formatCount(userPersonalDetails.getFollowingCount())
                }
            }

            // Online, analysis comes from the activity-scoped view model; offline, the cached
            // "UserProfile_Analysis_v2" response is used with the activity as owner.
            if (CommonUtil.isInternetAvailable(requireActivity())) {
                myActivityViewModel.analysisResponse.observe(viewLifecycleOwner, Observer { userProfileAnalysisV2Response: UserProfileAnalysisV2Response ->
                    handleAnalysisResponse(
                        this,
                        userProfileAnalysisV2Response)
                })
            } else {
                discussViewModel.loadCachedResponse("UserProfile_Analysis_v2")
                discussViewModel.cachedAnalysis.observe(requireActivity(), Observer { userProfileAnalysisV2Response: UserProfileAnalysisV2Response ->
                    handleAnalysisResponse(
                        this,
                        userProfileAnalysisV2Response)
                })
            }
            // Test analysis always goes through loadTestResults, which itself chooses between live
            // data and the cache.
            myActivityViewModel.testAnalysisResponse.observe(viewLifecycleOwner, Observer { userProfileAnalysisV2Response: UserProfileAnalysisV2Response ->
                loadTestResults(
                    this,
                    userProfileAnalysisV2Response
                )
            })
            // The joining date from arguments is formatted into the joined-on label.
            binding.tvJoiningDate.text = "Joined ValmeRix on " + DateAndTimeUtil.formatDate(joiningDate)
            // Names containing Class or class get the daily report-card text; visibility is not
            // changed here.
            if (!TextUtils.isEmpty(catName) && (catName!!.contains("Class") || catName!!.contains("class"))) {
                binding.tvReportCard.setText(StringIds.daily_report_card)
            }

            // The currency symbol defaults to the rupee sign.
            val currency = prefs!!.getString("total_emoney_currency", "\u20b9")
            val totalEmoney = prefs!!.getString("total_emoney", "")
            // Paid users never see the reward card or its separator; others get the reward card
            // with a coupon code.
            if (userCacheManager.isPaidUser()) {
                binding.llReward.cvReward.visibility = View.GONE
                binding.separator1.visibility = View.GONE
                binding.tvRewards.visibility = View.GONE
            } else {
                binding.llReward.cvReward.visibility = View.VISIBLE
                binding.tvRewards.visibility = View.VISIBLE
                binding.llReward.tvCouponCode.text = "VALMERIX200"

                // A stored money value other than "0" shows currency plus amount with the money
                // icon and label; otherwise the earn text is followed by the converted earn
                // amount.
                val totalEmoney1 = prefs!!.getString("total_emoney", "0")
                if (!TextUtils.isEmpty(totalEmoney1) && !totalEmoney1!!.equals("0", ignoreCase = true)) {
                    val vectorDrawableCompat = ContextCompat.getDrawable(
                        appContext!!, DrawableIds.reward_emoney
                    )
                    binding.llReward.tvEarnEmoney.setCompoundDrawablesWithIntrinsicBounds(
                        vectorDrawableCompat, null, null,
                        null
                    )
                    binding.llReward.tvEarnEmoney.text = prefs!!.getString("total_emoney_currency", "\u20b9") +
                            "" + totalEmoney1

                    binding.llReward.tvRewardLabel.text = appContext!!.getString(StringIds.your_valmerix_money)
                } else {
                    binding.llReward.tvEarnEmoney.text = appContext!!.getString(StringIds.earn_a) + " " + prefs!!.getString(
                        "converted_earn_emoney", ""
                    )
                }
            }
            // The earn text opens the payment screen when the label reads your_valmerix_money;
            // otherwise it clicks tvShareApp in the host activity.
            binding.llReward.tvEarnEmoney.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (CommonUtil.isInternetAvailable(appContext)) {
                        analytics.logEvent("More_Rewards_LearnEarn", null)
                        // The label decides the action: it reads your_valmerix_money only when a
                        // stored amount was shown above.
                        if (binding.llReward.tvRewardLabel.text.equals(appContext!!.getString(StringIds.your_valmerix_money))) {
                            val bundle = Bundle()
                            bundle.putString("catId", prefs!!.getString("catId", "0"))
                            bundle.putString("catName", prefs!!.getString("catName", "0"))
                            bundle.putString("courseId", "0")

                            val intent = Intent(
                                appContext,
                                PaymentBaseActivity::class.java
                            )
                            intent.putExtras(bundle)
                            appContext!!.startActivity(intent)
                        } else {
                            (appContext as HomeActivity).findViewById<View>(ViewIds.tvShareApp)!!.performClick()
                        }
                    } else androidx.cardview.widget.a.F(appContext)
                }
            })
            // The coupon code opens the payment screen with the code as inviteCode and course "0".
            binding.llReward.tvCouponCode.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (CommonUtil.isInternetAvailable(appContext)) {
                        analytics.logEvent("More_Rewards_Coupon", null)
                        val bundle = Bundle()
                        bundle.putString("catId", prefs!!.getString("catId", "0"))
                        bundle.putString("catName", prefs!!.getString("catName", "0"))
                        bundle.putString("courseId", "0")
                        bundle.putString("inviteCode", "VALMERIX200")

                        val intent = Intent(
                            appContext,
                            PaymentBaseActivity::class.java
                        )
                        intent.putExtras(bundle)
                        appContext!!.startActivity(intent)
                    } else androidx.cardview.widget.a.F(appContext)
                }
            })
            // A non-premium user with a stored amount other than "", "0" and "0.0" sees the top
            // money card and the reward card is hidden.
            if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney!!.equals("0", ignoreCase = true) && !totalEmoney.equals(
                    "0.0",
                    ignoreCase = true
                ) && !this.isPremium
            ) {
                // Every ".0" in the text is removed, so "150.0" shows as "150".
                val totalEmoney2 = totalEmoney.replace(".0", "")
                analytics.logEvent("MyProfile_top_emoney_view", null)
                binding.llValmerixMoney.cvEmoney.visibility = View.VISIBLE
                binding.llReward.cvReward.visibility = View.GONE
                binding.separator1.visibility = View.GONE
                binding.tvRewards.visibility = View.GONE
                binding.llValmerixMoney.tvEmoneyAmount.text = currency + totalEmoney2
                binding.llValmerixMoney.cvEmoney.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (CommonUtil.isInternetAvailable(activity)) {
                            analytics.logEvent("MyProfile_top_emoney_click", null)

                            CommonUtil.sendClickEvent(appContext, "Timeline Total EMoney")

                            val bundle = Bundle()
                            bundle.putString("catId", catId)
                            bundle.putString("catName", catName)
                            bundle.putString("courseId", "0")
                            bundle.putString("source", "User Timeline")
                            bundle.putString("ad_text", binding.llValmerixMoney.tvEmoneyAmount.text.toString())
                            bundle.putBoolean("apply_emoney", true)

                            val intent = Intent(
                                appContext,
                                PaymentBaseActivity::class.java
                            )
                            intent.putExtras(bundle)
                            appContext!!.startActivity(intent)
                        } else androidx.cardview.widget.a.F(activity)
                    }
                })
            } else if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney!!.equals("0", ignoreCase = true) && (!totalEmoney.equals(
                    "0.0",
                    ignoreCase = true
                ) || this.isPremium)
            ) {
                // Reached for a non-empty amount that is not "0" when the user is premium or the
                // amount is "0.0" and the user is premium; the money card hides and the reward
                // views stay as set above.
                binding.llValmerixMoney.cvEmoney.visibility = View.GONE
            } else {
                // Empty or zero amounts, and "0.0" for non-premium users, show the reward card in
                // place of the money card.
                binding.llValmerixMoney.cvEmoney.visibility = View.GONE
                binding.llReward.cvReward.visibility = View.VISIBLE
                binding.tvRewards.visibility = View.VISIBLE
            }
        } else {
            // On later calls the existing binding is reused and only the shimmer text restarts.
            binding.shimmerVIew.tvLoadingText.text = CommonUtil.getShimmerText(appContext)
            CommonUtil.startShimmer(binding.shimmerVIew.shimmerLayout)
        }

        // Cached learning time shows until showLearningTime writes a new value; "0m" is the
        // default.
        if (prefs != null) {
            binding.tvLearningTime.text = prefs!!.getString("learningTime", "0m")
        }
        // From here on prefs is used with !!, so it must have been set on the first call.
        catName = prefs!!.getString("catName", "0")
        failedBundleTitle = prefs!!.getString("failed_bundle_title", "")
        prefs!!.getString("failed_final_amount", "")
        prefs!!.getString("failed_currency_symbol", "")
        prefs!!.getString("failed_catid", "")
        prefs!!.getInt("failed_bundle_id", 0)
        prefs!!.getString("failed_courseid", "")
        prefs!!.getString("failed_cat_name", "")
        // The failed-payment card shows only when failed_status is true and a title is stored.
        if (prefs!!.getBoolean("failed_status", false) && !TextUtils.isEmpty(failedBundleTitle)) {
            Log.d("TAG", "onCreate: -----\$failedFinalAmount----\$failedPaymentTitle")
            // Collapse repeated words in the failed bundle title
            val matcher: Matcher =
                Pattern.compile("\\b(\\w+)(\\s+\\w+)*\\b(\\s+\\1)(\\s+\\w+)*\\b").matcher(failedBundleTitle!!)
            // Collapses a run that starts with a word repeated later in it; "Gold Plan Gold Plan"
            // becomes "Gold Plan".
            val buffer = StringBuffer()
            // Each match is split on whitespace and rebuilt from its distinct words in first-seen
            // order.
            while (matcher.find()) {
                val words = matcher.group().split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // LinkedHashSet drops repeats and keeps insertion order, which fixes the word
                // order of the rebuilt text.
                val set = LinkedHashSet<String>()
                for (word in words) {
                    set.add(word)
                }
                val builder = StringBuilder()
                val iterator = set.iterator()
                // The loop joins words with single spaces, with no trailing space.
                if (iterator.hasNext()) {
                    while (true) {
                        builder.append(iterator.next() as CharSequence)
                        if (!iterator.hasNext()) {
                            break
                        }
                        builder.append(" " as CharSequence)
                    }
                }
                // Words matched by \w contain neither $ nor \, so appendReplacement inserts them
                // literally.
                matcher.appendReplacement(buffer, builder.toString())
            }
            // appendTail adds the text after the last match, so titles with no repeats come
            // through unchanged.
            matcher.appendTail(buffer)
            failedBundleTitle = buffer.toString()
            binding.purchasedFailed.visibility = View.VISIBLE
            // Titles containing "Package" get the valmerix_infinity string put in front of them.
            if (failedBundleTitle!!.contains("Package")) {
                binding.purchaseTitle.text = getString(StringIds.valmerix_infinity) + " " + failedBundleTitle
            } else {
                binding.purchaseTitle.text = failedBundleTitle
            }
        } else {
            Log.d("TAG", "onCreate: //////null")
            binding.purchasedFailed.visibility = View.GONE
        }

        // Retry calls retryFailedPayment on the activity, so the host must be a BaseActivity or
        // the cast throws.
        binding.retryNow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!CommonUtil.isInternetAvailable(requireActivity())) {
                    androidx.cardview.widget.a.F(requireActivity())
                    return
                }
                analytics.logEvent(
                    "profile_retry_payment_failure",
                    null
                )
                (requireActivity() as BaseActivity).retryFailedPayment()
            }
        })

        // Tapping the whole card triggers the retry button.
        binding.purchasedFailed.setOnClickListener(View.OnClickListener { _: View? ->
            binding.retryNow.callOnClick()
        })

        // Explore more categories opens the course-joining screen with all-course and
        // category-course flags set.
        binding.tvVIewMoreCategories.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                analytics.logEvent("MyProfileScr_Exam_Explore", null)

                val bundle = Bundle()
                bundle.putBoolean("isOpenedFromExplore", true)
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean("show_category_courses", true)

                appContext!!.startActivity(
                    Intent(appContext, JoinNewCourseActivity::class.java).putExtras(bundle)
                )
            }
        })
        // The same root is returned on every call, because binding is built only once.
        return binding.root
    }

    /**
     * The binding is kept here, which onCreateView depends on to reuse the views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Unregisters the receiver added in onResume, so the two calls stay paired.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this.appContext!!)
            .unregisterReceiver(purchaseReceiver)
    }

    /**
     * Refreshes on each resume: registers the purchase receiver, updates streak progress from the
     * cache and the streak count from the content provider, may re-enable the analytics-count
     * request, and resets the report-card, money and reward views.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // The receiver listens for the local "content_purchased" action only between onResume and
        // onPause.
        val broadcastManager = LocalBroadcastManager.getInstance(appContext!!)
        val filter = IntentFilter("content_purchased")
        broadcastManager.registerReceiver(purchaseReceiver, filter)
        val editor = streakPrefs.edit()

        // The streak date is parsed with the shared streak date format; an empty value means no
        // cached streak yet.
        val streakDate = streakPrefs.getString("streak_date", "")

        val nowCal = Date(System.currentTimeMillis())

        // With no stored date, today is written and progress is left unchanged.
        if (!TextUtils.isEmpty(streakDate)) {
            try {
                // A date that does not parse throws into the catch below, leaving the streak views
                // as they were.
                val d = DateFormats.streakDateFormat.parse(streakDate)

                // Both Calendar instances are discarded right after their times are set.
                Calendar.getInstance().setTimeInMillis(d.time)
                Calendar.getInstance().setTimeInMillis(nowCal.time)

                // Duration is stored in seconds; dividing by 6 gives the bar value, which reaches
                // 100 at 600 seconds.
                val streakSeconds = streakPrefs.getLong("streak_duration", 0L)
                val streakMinutes = streakSeconds / 60L
                // 300 seconds gives 50 and shows "5 mins"; 600 or more counts as completed.
                val targetHours = (streakSeconds / 6L).toFloat()

                // When complete, the completed card replaces the in-progress view, the bar is full
                // and the minute text in the progress view is hidden.
                if (targetHours >= 100.0f) {
                    binding.llStreakCompleted.tvStreakMinutes.text = "" + streakMinutes + " mins"
                    // The count defaults to 1 when missing, giving "1 Day"; any other count uses
                    // "Days".
                    if (streakPrefs.getInt("CurrentStreakCount", 1) == 1) {
                        binding.llStreakCompleted.tvStreakDays.text = (streakPrefs.getInt(
                            "CurrentStreakCount", 1
                        ).toString() + " Day")
                    } else {
                        binding.llStreakCompleted.tvStreakDays.text = (streakPrefs.getInt(
                            "CurrentStreakCount", 1
                        ).toString() + " Days")
                    }
                    binding.llStreakCompleted.clStreakCompleted.visibility = View.VISIBLE
                    binding.llStreakProgress.llStreakInProgress.visibility = View.GONE
                    binding.llStreakProgress.pbStreak.progress = 100
                    binding.llStreakProgress.tvStreakMinutes.visibility = View.INVISIBLE
                } else {
                    // Below target, the bar takes the whole part of seconds over 6 and the minutes
                    // text is updated.
                    binding.llStreakProgress.pbStreak.progress = targetHours.toInt()
                    val mints = (streakSeconds / 60L).toInt()
                    // Zero minutes show "0 min" and one minute "1 min"; the visibility call that
                    // makes the text visible is only in the plural branch.
                    if (mints == 0) {
                        binding.llStreakProgress.tvStreakMinutes.text = "0 min"
                    } else if (mints == 1) {
                        binding.llStreakProgress.tvStreakMinutes.text = mints.toString() + " min"
                    } else {
                        binding.llStreakProgress.tvStreakMinutes.visibility = View.VISIBLE
                        binding.llStreakProgress.tvStreakMinutes.text = mints.toString() + " mins"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The first resume with no stored date records today in the streak date format.
            editor.putString("streak_date", DateFormats.streakDateFormat.format(nowCal))
        }
        // commit writes synchronously on the main thread, unlike the apply calls elsewhere.
        editor.commit()
        try {
            // Only the hour is set to 0; minutes and seconds keep their current values.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar[Calendar.HOUR_OF_DAY] = 0
            val todate = Date(calendar.timeInMillis)
            // Yesterday is 86,400,000 ms (24 hours) earlier than that moment.
            val yesdate = Date(todate.time - 86400000L)

            val simpleDateFormat = DateFormats.dayFormat

            val yestardaysDatestring = simpleDateFormat.format(yesdate)

            val todaysDatestring = simpleDateFormat.format(todate)

            // Day strings from the shared day format are appended to the streak content URI to
            // query one day's row.
            val baseUri: Uri = StreakContract.DailyStreaks.CONTENT_URI
            val uri: Uri = Uri.withAppendedPath(baseUri, todaysDatestring)
            // The projection order puts streak_count at column 1, which getInt(1) reads.
            val projection = arrayOf("date", "streak_count")
            val cursor = activity!!.contentResolver
                .query(
                    uri,
                    projection,
                    null,
                    null,
                    null
                )
            val result: Int
            // Today's row is preferred; without it, yesterday's row is tried, and no row at all
            // gives 0.
            if (cursor != null && cursor.moveToFirst()) {
                // Each cursor is closed on every path, including when it has no rows.
                result = cursor.getInt(1)
                cursor.close()
            } else {
                cursor?.close()
                val yesterdayUri = Uri.withAppendedPath(baseUri, yestardaysDatestring)
                val yesterdayCursor = activity!!.contentResolver
                    .query(
                        yesterdayUri,
                        projection,
                        null,
                        null,
                        null
                    )
                if (yesterdayCursor != null && yesterdayCursor.moveToFirst()) {
                    result = yesterdayCursor.getInt(1)
                    yesterdayCursor.close()
                } else {
                    yesterdayCursor?.close()
                    result = 0
                }
            }
            // A non-zero count gets bold black text with the red flame and "1 day" or "N days";
            // zero keeps the earlier text with normal style, default color and the gray flame.
            if (result != 0) {
                binding.llStreakProgress.tvStreakCount.setTypeface(null, Typeface.BOLD)
                binding.llStreakProgress.tvStreakCount.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        ColorIds.pure_black
                    )
                )
                if (result == 1) binding.llStreakProgress.tvStreakCount.text = "$result day"
                else binding.llStreakProgress.tvStreakCount.text = "$result days"
                binding.llStreakProgress.tvStreakCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    DrawableIds.ic_flame_red_24dp,
                    0,
                    0,
                    0
                )
            } else {
                // The zero branch changes only style, color and icon, not the text.
                binding.llStreakProgress.tvStreakCount.setTypeface(null, Typeface.NORMAL)
                binding.llStreakProgress.tvStreakCount.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        ColorIds.default_textview
                    )
                )
                binding.llStreakProgress.tvStreakCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    DrawableIds.ic_flame_gray_24dp,
                    0,
                    0,
                    0
                )
            }
        } catch (e: Exception) {
            // Any exception in the query or formatting is printed and the streak views keep their
            // current state.
            e.printStackTrace()
        }

        // The is_new_testupadte_analysis flag clears testsBlockRequested and is itself reset, so
        // the next scroll to the learning block fetches analytics counts again.
        if (prefs!!.getBoolean("is_new_testupadte_analysis", false)) {
            testsBlockRequested = false
            prefs!!.edit().putBoolean("is_new_testupadte_analysis", false).apply()
        }
        // catName is re-read so a category change made elsewhere affects the report-card text.
        catName = prefs!!.getString("catName", "0")
        if (!TextUtils.isEmpty(catName)) {
            if (!catName!!.contains("Class") && !catName!!.contains("class")) {
                binding.tvReportCard.visibility = View.GONE
            } else {
                binding.tvReportCard.visibility = View.GONE
                binding.tvReportCard.text = "Report Card"
            }
        }
        val currency = prefs!!.getString("total_emoney_currency", "\u20b9")
        val totalEmoney = prefs!!.getString("total_emoney", "")
        // Same money-card rule as in onCreateView, evaluated again because the stored amount or
        // premium state may have changed while paused.
        if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney!!.equals("0", ignoreCase = true)
            && !totalEmoney.equals("0.0", ignoreCase = true) && !this.isPremium
        ) {
            // As before, "150.0" shows as "150".
            val totalEmoney2 = totalEmoney.replace(".0", "")
            analytics.logEvent("MyProfile_top_emoney_view", null)
            binding.llValmerixMoney.cvEmoney.visibility = View.VISIBLE
            binding.llReward.cvReward.visibility = View.GONE
            binding.separator1.visibility = View.GONE
            binding.tvRewards.visibility = View.GONE
            binding.llValmerixMoney.tvEmoneyAmount.text = currency + totalEmoney2
            binding.llValmerixMoney.cvEmoney.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (CommonUtil.isInternetAvailable(activity)) {
                        analytics.logEvent("MyProfile_top_emoney_click", null)
                        CommonUtil.sendClickEvent(appContext, "Timeline Total EMoney")
                        val bundle = Bundle()
                        bundle.putString("catId", catId)
                        bundle.putString("catName", catName)
                        bundle.putString("courseId", "0")
                        bundle.putString("source", "User Timeline")
                        bundle.putString("ad_text", binding.llValmerixMoney.tvEmoneyAmount.text.toString())
                        bundle.putBoolean("apply_emoney", true)

                        val intent = Intent(
                            appContext,
                            PaymentBaseActivity::class.java
                        )
                        intent.putExtras(bundle)
                        appContext!!.startActivity(intent)
                    } else {
                        androidx.cardview.widget.a.F(activity)
                    }
                }
            })
        } else if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney!!.equals("0", ignoreCase = true) && (!totalEmoney.equals(
                "0.0",
                ignoreCase = true
            ) || this.isPremium)
        ) {
            // For a premium user with a non-zero amount only the money card is hidden.
            binding.llValmerixMoney.cvEmoney.visibility = View.GONE
        } else {
            // Zero or missing amounts show the reward card and its title.
            binding.llValmerixMoney.cvEmoney.visibility = View.GONE
            binding.llReward.cvReward.visibility = View.VISIBLE
            binding.tvRewards.visibility = View.VISIBLE
        }
        // The paid-user check runs last and overrides the reward visibility set just above.
        if (userCacheManager.isPaidUser()) {
            binding.llReward.cvReward.visibility = View.GONE
            binding.separator1.visibility = View.GONE
            binding.tvRewards.visibility = View.GONE
        } else if (binding.llValmerixMoney.cvEmoney.visibility != View.VISIBLE && !userCacheManager.isPaidUser()) {
            // Reward views are filled for non-paid users only when the money card is not visible,
            // so the two cards never show together from this path.
            binding.llReward.cvReward.visibility = View.VISIBLE
            binding.tvRewards.visibility = View.VISIBLE
            binding.llReward.tvCouponCode.text = "VALMERIX200"

            val totalEmoney1 = prefs!!.getString("total_emoney", "0")

            // With a stored amount other than "0", the reward card shows currency and amount with
            // the money label, which also decides where a tap on the earn text leads.
            if (!TextUtils.isEmpty(totalEmoney1) && !totalEmoney1!!.equals("0", ignoreCase = true)) {
                val vectorDrawableCompat = ContextCompat.getDrawable(
                    appContext!!,
                    DrawableIds.reward_emoney
                )
                binding.llReward.tvEarnEmoney.setCompoundDrawablesWithIntrinsicBounds(
                    vectorDrawableCompat, null,
                    null, null
                )
                binding.llReward.tvEarnEmoney.text = prefs!!.getString("total_emoney_currency", "\u20b9") +
                        "" + totalEmoney1
                binding.llReward.tvRewardLabel.text = appContext!!.getString(StringIds.your_valmerix_money)
            } else {
                // Otherwise the earn text shows the converted earn amount, which may be empty.
                binding.llReward.tvEarnEmoney.text =
                    appContext!!.getString(StringIds.earn_a) + " " + prefs!!.getString(
                        "converted_earn_emoney", ""
                    )
            }
        }
    }

    /**
     * Both spinner callbacks are empty.
     */
    override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, arg2: Int, arg3: Long) {}

    override fun onNothingSelected(arg0: AdapterView<*>?) {}

    /**
     * Marker for the accuracy chart: shows the test title found through getTitle and the bar's
     * value labelled Accuracy or Percentile by dataset index.
     */
    inner class AccuracyMarkerView(activity: FragmentActivity?, layout: Int) :
        MarkerView(activity, layout) {
        /**
         * The layout passed in must contain tvMainTitle and tvSubTitle, or the !! throws at
         * construction.
         */
        val mainTitleView: TextView = findViewById(ViewIds.tvMainTitle)!!
        val subTitleView: TextView = findViewById(ViewIds.tvSubTitle)!!

        /**
         * Called with the highlighted entry; e.y is the plotted value, so it matches only tests
         * whose parsed value equals it.
         */
        override fun refreshContent(e: Entry, highlight: Highlight) {
            e.x
            // Dataset 0 is accuracy and asks getTitle with type 1; any other index is percentile
            // with type 2, matching the order in setupAccuracyChart.
            var mainTitle: String = if (highlight.dataSetIndex == 0) {
                getTitle(e.y, 1)
            } else {
                getTitle(e.y, 2)
            }

            // Split long titles over two lines
            val length = mainTitle.length
            // Titles over 30 characters break in the middle with a dash at the start of the second
            // line; 41 characters split after the first 20.
            mainTitle = if (length > 30) {
                val i: Int = length / 2
                mainTitle.substring(0, i) + "\n" + "-" + mainTitle.substring(i, length)
            } else {
                mainTitle
            }

            mainTitleView.text = mainTitle
            // Dataset 1 is labelled Percentile and every other index Accuracy.
            if (highlight.dataSetIndex == 1) subTitleView.text = "Percentile: " + e.y
            else subTitleView.text = "Accuracy: " + e.y
            super.refreshContent(e, highlight)
        }

        /**
         * The offset centers the marker on the point horizontally and places it its own height
         * plus 30 pixels above.
         */
        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), (-(height + 30)).toFloat())
        }
    }

    /**
     * Marker for the percentage chart: reads the title straight from chartTests by x-position and
     * shows the plotted percentage.
     */
    inner class PercentageMarkerView(activity: FragmentActivity?, layout: Int) : MarkerView(activity, layout) {
        val mainTitleView: TextView = findViewById(ViewIds.tvMainTitle)!!
        val subTitleView: TextView = findViewById(ViewIds.tvSubTitle)!!

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // x-values start at 1 in showTestCharts, so x = 3 maps to chartTests[2]; a chartTests
            // list changed after plotting may not match the entries.
            val index = (e.x - 1.0f).toInt()
            var mainTitle: String = chartTests[index].getTitle()

            val length = mainTitle.length
            // The same 30-character midpoint split as the accuracy marker.
            mainTitle = if (length > 30) {
                val i = length / 2
                mainTitle.substring(0, i) + "\n" + "-" + mainTitle.substring(
                    i,
                    length
                )
            } else {
                mainTitle
            }
            mainTitleView.text = mainTitle
            val subTitle = "Percentage: " + e.y
            subTitleView.text = subTitle
            super.refreshContent(e, highlight)
        }

        /**
         * Same placement as the accuracy marker.
         */
        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), (-(height + 30)).toFloat())
        }
    }
}
