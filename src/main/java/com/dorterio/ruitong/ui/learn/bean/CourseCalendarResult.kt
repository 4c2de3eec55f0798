/*
 * Result pairing two non-null CourseCalendarBean lists: courseList and nearCourseList.
 */
package com.dorterio.ruitong.ui.learn.bean

data class CourseCalendarResult(
    val courseList: List<CourseCalendarBean>,
    val nearCourseList: List<CourseCalendarBean>,
)
