/*
 * Serializable pair of a nullable class id and a class number.
 */
package com.dorterio.ruitong.ui.download.bean

import java.io.Serializable

data class CourseNoBean(
    var classId: String?,
    var classNo: String = "",
) : Serializable
