/*
 * Serializable note-list query; only videoId may be omitted, defaulting to null.
 */
package com.dorterio.ruitong.ui.learn.bean

import java.io.Serializable

data class MyNoteListBeanRequest(
    val classNo: String,
    val courseId: String,
    val videoId: String? = null,
    val orderByType: String,
    val videoSource: String
):Serializable
