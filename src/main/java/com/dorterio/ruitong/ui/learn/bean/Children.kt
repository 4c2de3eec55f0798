/*
 * Holds one item's fields plus a mutable isCheck flag; WoYingVideoBean keeps a list of these.
 */
package com.dorterio.ruitong.ui.learn.bean

/**
 * Because isCheck is a constructor var, changing it also changes equals and hashCode.
 */
data class Children(
    val chapterId: String,
    val children: List<Any>,
    val courseId: String,
    val id: String,
    val parentId: String,
    val polyvVid: String,
    val seq: String,
    val title: String,
    val type: String,
    var isCheck: Boolean
)
