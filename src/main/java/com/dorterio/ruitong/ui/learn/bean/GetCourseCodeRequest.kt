/*
 * Wraps a single course code string in a request object.
 */
package com.dorterio.ruitong.ui.learn.bean

data class GetCourseCodeRequest(
    val courseCode:String
)
