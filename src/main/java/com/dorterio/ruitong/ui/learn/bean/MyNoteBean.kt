/*
 * Serializable note record of text, image URLs, ids and video fields; every constructor argument
 * is required and non-null.
 */
package com.dorterio.ruitong.ui.learn.bean

import java.io.Serializable

data class MyNoteBean(
    val chapter: Int,
    val content: String,
    val createTime: String,
    val imgUrlList: List<String>,
    val joint: Int,
    val memberId: Int,
    val noteId: String,
    val videoId: String,
    val videoTimeNode: String,
    val videoType: String,
    val videoName: String
):Serializable
