/*
 * Serializable note detail; unlike MyNoteBean, videoId is an Int, and classNo and courseId appear.
 */
package com.dorterio.ruitong.ui.learn.bean

import java.io.Serializable

data class MyNoteDetailBean(
    val content: String,
    val imgUrlList: List<String>,
    val noteId: String,
    val videoId: Int,
    val videoTimeNode: String,
    val videoType: String, //笔记来源
    val classNo: String,
    val courseId: String,
):Serializable
