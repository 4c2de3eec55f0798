/*
 * A chapter record holding a list of Child nodes; only showItems can be reassigned after
 * construction.
 */
package com.dorterio.ruitong.ui.evaluation.bean

data class ChapterTestBean(
    val child: List<Child>,
    val courseId: String,
    val id: String,
    val parentId: String,
    val seq: String,
    val title: String,
    val type: String,
    var showItems: Boolean
)
