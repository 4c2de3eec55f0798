/*
 * Holds one nested entry of an AuditionListBean; isCheck is its only mutable field.
 */
package com.dorterio.ruitong.ui.home.bean

data class Child(
    val chapterId: String,
    val child: List<Any>,
    val courseId: String,
    val id: String,
    val parentId: String,
    val polyvVid: String,
    val seq: String,
    val title: String,
    val type: String,
    var isCheck:Boolean,
)
