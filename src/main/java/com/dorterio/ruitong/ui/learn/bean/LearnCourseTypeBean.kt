/*
 * Pairs a display name with a course type value; isShow defaults to false.
 */
package com.dorterio.ruitong.ui.learn.bean

data class LearnCourseTypeBean(
    val name: String,
    val courseType: String,
    val isShow: Boolean = false,
)
