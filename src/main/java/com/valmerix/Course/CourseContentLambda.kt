/*
 * Supplies CourseActivity's Compose content: it skips the group when the changed-mask test passes
 * and the composer is skipping, else draws CourseScreen with the activity's view model and a
 * CourseScreenCallback.
 */
package com.valmerix.Course

import androidx.compose.runtime.Composer
import com.valmerix.Course.ui.CourseScreen
import kotlin.jvm.internal.Lambda

class CourseContentLambda(val activity: CourseActivity) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            CourseScreen(
                activity.getCourseViewModel(),
                CourseScreenCallback(activity),
                composer,
                8
            )
        }
    }
}
