/*
 * Immutable request of six fields, of which only courseId may be null.
 */
package com.dorterio.ruitong.ui.learn.bean

data class CourseDownloadRequest(
    val classNo:String,
    val courseCode:String,
    val courseId:String?,
    val incomeCode:String,
    val type:Int,
    val classId:String,
)
