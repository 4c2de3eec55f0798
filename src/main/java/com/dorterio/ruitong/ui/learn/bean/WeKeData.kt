/*
 * Wraps an optional single course and an optional list whose entries may also be null.
 */
package com.dorterio.ruitong.ui.learn.bean

data class WeKeData(
    val singleCourse: SingleCourse?,
    val singleCourseList: List<SingleCourse?>?
)
