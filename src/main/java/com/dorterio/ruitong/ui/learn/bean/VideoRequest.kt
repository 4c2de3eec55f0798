/*
 * Groups three non-null strings, one of them a course id, into one immutable request value.
 */
package com.dorterio.ruitong.ui.learn.bean

data class VideoRequest(
    val bh: String,
    val courseId: String,
    val srbm: String
)
