/*
 * Handles taps in two course bottom sheets: one where the user chooses how to update a course
 * planner, and one where the user picks a course to practise. The private primary constructor
 * stores an untyped owner and selection. Each public constructor fixes the mode, so onClick can
 * cast these back to the types that constructor took. Every path dismisses the sheet the listener
 * is attached to.
 */
package com.valmerix.Course

import android.view.View
import androidx.lifecycle.viewModelScope
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.retrofit2.CommonParams
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// mode 0: planner update choice on CourseActivity, mode 1: practice course pick on LearnFragmentNew
class CourseBottomSheetClickListener private constructor(
    private val mode: Int,
    private val owner: Any,
    private val selected: Any,
    private val bottomSheetDialog: BottomSheetDialog,
    private val position: Int,
) : View.OnClickListener {

    /**
     * The choice sits in a shared Ref.IntRef, so onClick reads its element at tap time, not when
     * the listener is built; position is later sent as the number of days.
     */
    constructor(
        activity: CourseActivity, value: Ref.IntRef,
        bottomSheetDialog: BottomSheetDialog, position: Int,
    ) : this(0, activity, value, bottomSheetDialog, position)

    /**
     * The parent sheet is kept in the selected slot so that both sheets close after a pick.
     */
    constructor(
        fragment: LearnFragmentNew, position: Int,
        bottomSheetDialog: BottomSheetDialog, parentDialog: BottomSheetDialog,
    ) : this(1, fragment, parentDialog, bottomSheetDialog, position)

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val activity = owner as CourseActivity
                val value = selected as Ref.IntRef
                // The event name ends with the choice, so choice 2 logs CourseScr_plannerUpdate2.
                activity.courseViewModel.firebaseAnalytics.logEvent("CourseScr_plannerUpdate" + value.element, null)
                when (value.element) {
                    1 -> {
                        bottomSheetDialog.dismiss()
                    }

                    2 -> {
                        bottomSheetDialog.dismiss()
                        // Stored schedule keys are suffixed with the course id, so for course id
                        // 12 this removes courseSchedule12; the stored and in-memory schedule are
                        // both cleared before a new one is requested.
                        activity.courseViewModel.defaultPreferences.edit().remove("courseSchedule" + activity.courseViewModel.mCourseId)
                            .apply()
                        activity.courseViewModel.defaultPreferences.edit().remove("constantForLag" + activity.courseViewModel.mCourseId)
                            .apply()
                        activity.courseViewModel.courseSchedule.value = null
                        activity.courseViewModel.clearSchedule()
                        val builder = CommonParams.Builder()
                        builder.add("YOUR_API_KEY", "apiKey")
                        builder.add(activity.courseViewModel.mCourseId, "courseId")
                        builder.add(position, "days")
                        builder.add(activity.userCacheManager!!.token, "token")
                        val params = CommonParams(builder)
                        val model = activity.courseViewModel
                        val map = params.map
                        // Progress is shown on the calling thread before the update runs on
                        // Dispatchers.Default inside viewModelScope, which cancels the work if the
                        // view model is cleared.
                        activity.showProgress()
                        model.viewModelScope.launch(Dispatchers.Default) {
                            model.updateSchedule(map)
                        }
                    }

                    else -> {
                        bottomSheetDialog.dismiss()
                        activity.showScheduleDialog()
                    }
                }
            }

            else -> {
                val fragment = owner as LearnFragmentNew
                val parentDialog = selected as BottomSheetDialog
                val editor = fragment.learnViewModel.defaultPreferences.edit()
                val courseList = fragment.courseList
                // position must be a valid index into the fragment's courseList at tap time; the
                // course id, title and image are saved under three separate keys before the
                // fragment is told of the choice.
                editor.putString("practiceReviseCourseId", courseList[position].courseId.toString()).apply()
                fragment.learnViewModel.defaultPreferences.edit()
                    .putString("practiceReviseCourseName", courseList[position].title).apply()
                fragment.learnViewModel.defaultPreferences.edit()
                    .putString("practiceReviseCourseImage", courseList[position].image).apply()
                val courseId = courseList[position].courseId
                fragment.selectPracticeCourse(courseId)
                bottomSheetDialog.dismiss()
                parentDialog.dismiss()
            }
        }
    }
}
