/*
 * Pairs the two course category strings into one immutable value.
 */
package com.dorterio.ruitong.ui.learn.bean

data class SelectCourseListRequest(
    val courseType: String,//课程类别
    val type: String//课程类型
)
