/*
 * Holds one course record as an immutable value whose fields are all non-null.
 */
package com.dorterio.ruitong.ui.learn.bean

data class SingleCourse(
    val createAt: String,
    val id: Int,
    val money: Double,
    val name: String,
    val teacher: String,
    val vType: Int,
    val vid: String,
    val videoType: Int,
    val wyCourseId: String
)
