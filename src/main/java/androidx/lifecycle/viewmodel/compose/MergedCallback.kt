/*
 * Adapts one object to two callbacks, and each callback reads owner and data differently. A course
 * item click treats owner as LearnFragmentNew and data as the displayed course list. It records
 * the click, observes that course's data, logs analytics, stores the course in preferences and
 * navigation state, and syncs course ids when the device is online. A completed Task treats owner
 * as UserCacheManager and data as UserData, then saves the device token. Each method casts owner
 * on entry, so an owner of the wrong type throws ClassCastException.
 */
package androidx.lifecycle.viewmodel.compose

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.UserData
import com.valmerix.fragment.CourseObserverCallback
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavUtils
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.CourseDataViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class MergedCallback(val owner: Any, val data: Any?) : ItemClickCallback, OnCompleteListener<Any?> {
    override fun onItemClick(i: Int, view: View) {
        owner as LearnFragmentNew
        val courseList = data as List<Course?>

        // The click index picks a key from keys, and that key picks the course from
        // courseHAshList; an index of -1, or one past the map size, does nothing.
        val courseHAshList = owner.learnViewModel.courseHAshList
        if (i != -1 && i < (courseHAshList?.size ?: 0)) {
            owner.learnViewModel.lastClickedCourse = i
            val course = owner.learnViewModel.courseHAshList?.get(owner.learnViewModel.keys?.get(i))
            if (course != null) {
                val observer =
                    LearnFragmentNew.CallbackObserver(
                        CourseObserverCallback(
                            owner,
                            course
                        )
                    )
                // The observer is bound to viewLifecycleOwner, so LiveData stops delivering once
                // the fragment's view is destroyed.
                CourseDataViewModel(owner.requireContext(), course.getCourseId()).liveData.observe(
                    owner.viewLifecycleOwner,
                    observer
                )
                val bundle = Bundle()
                bundle.putString("Clicked_Index", i.toString() + "")
                owner.learnViewModel.firebaseAnalytics.logEvent("Learn_Screen_MyCourse_Click", bundle)

                owner.learnViewModel.defaultPreferences.edit()
                    .putString("practiceReviseCourseId", course.getCourseId()).apply()
                owner.learnViewModel.defaultPreferences.edit()
                    .putString("practiceReviseCourseName", course.getTitle()).apply()
                owner.learnViewModel.defaultPreferences.edit()
                    .putString("practiceReviseCourseImage", course.getImage()).apply()
                try {
                    CourseNavUtils.saveClickedCourse(owner.requireActivity(), course)
                    // Up to five following courses are saved, with null where the list ends: for i
                    // = 3 in a list of 6, entries 4 and 5 are passed and the last three are null.
                    if (courseList.size > i + 1) {
                        CourseNavUtils.saveNextCourses(
                            owner.requireActivity(),
                            courseList[i + 1],
                            if (courseList.size > i + 2) courseList[i + 2] else null,
                            if (courseList.size > i + 3) courseList[i + 3] else null,
                            if (courseList.size > i + 4) courseList[i + 4] else null,
                            if (courseList.size > i + 5) courseList[i + 5] else null
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (CommonUtil.isNetworkAvailable(owner.requireContext()) && i < courseList.size) {
                    val courses = java.util.ArrayList<String>()
                    // A null course contributes "0". With i = 2 in a list of 3, only one id is
                    // synced, because index 3 doesn't exist.
                    courses.add(courseList[i]?.getCourseId() ?: "0")
                    if (i + 1 < courseList.size) {
                        courses.add(courseList[i + 1]?.getCourseId() ?: "0")
                    }
                    CourseNavUtils.syncCourseIds(owner.requireActivity(), owner.learnViewModel.userCacheManager!!, courses)
                }
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        owner as UserCacheManager
        if (task.isSuccessful) {
            // The token is saved only for a successful task with a non-null, non-empty result; the
            // user id passed is null when data is null.
            val token = task.result as String?
            if (!TextUtils.isEmpty(token)) {
                CommonUtil.saveDeviceToken(owner.context, token, (data as UserData?)?.getUserId())
            }
        }
    }
}
