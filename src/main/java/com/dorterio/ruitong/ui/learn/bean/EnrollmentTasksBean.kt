/*
 * Holds one enrollment task entry; status is a var so it can change after creation.
 */
package com.dorterio.ruitong.ui.learn.bean

data class EnrollmentTasksBean(
    val resource: Int,
    val text1: String,
    val text2: String,
    var status: String,
)
