/*
 * This is a recursive tree node: each Child holds its own list of Child entries, so nesting can go
 * to any depth, and only isCheck is reassignable.
 */
package com.dorterio.ruitong.ui.evaluation.bean

data class Child(
    val chapterId: String,
    val child: List<Child>,
    val courseId: String,
    val id: String,
    val mediaId: String,
    val parentId: String,
    val polyvVid: Any,
    val seq: String,
    val title: String,
    val type: String,
    var isCheck : Boolean
)
