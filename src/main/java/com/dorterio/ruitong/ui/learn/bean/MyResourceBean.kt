/*
 * Type and title with CourseResource materials and untyped exams; both lists default empty.
 */
package com.dorterio.ruitong.ui.learn.bean

import com.dorterio.ruitong.data.entities.CourseResource

data class MyResourceBean(
    val type: Int,
    val title: String,
    val materialList: List<CourseResource> = ArrayList(),
    val examList: List<Any> = ArrayList()
)
