/*
 * Immutable request payload pairing the bh and qno values of a course task.
 */
package com.dorterio.ruitong.ui.learn.bean

data class CourseTaskRequest(
    val bh: String,
    val qno: String
)
