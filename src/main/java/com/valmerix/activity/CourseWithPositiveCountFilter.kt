/*
 * Keeps only courses whose count is greater than zero, for use as a filter predicate.
 */
package com.valmerix.activity

import com.valmerix.datamodels.Course

object CourseWithPositiveCountFilter : (Course) -> Boolean {
    override fun invoke(p1: Course): Boolean = p1.getCount() > 0
}
