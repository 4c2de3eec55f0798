/*
 * Bundles the class id, course code, qno and a record flag into one Serializable value.
 */
package com.dorterio.ruitong.ui.learn.bean

import java.io.Serializable

data class SelectCourseDetailRequest(
    val classId: String,
    val courseCode: String,
    val qno: String,
    val recordDistribute: Int//是否进入做过题的记录评判解析
) : Serializable
