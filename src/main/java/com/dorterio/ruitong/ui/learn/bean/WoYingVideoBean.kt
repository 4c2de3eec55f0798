/*
 * Groups a list of Children under one titled entry; the mutable showItems flag counts in
 * data-class equality.
 */
package com.dorterio.ruitong.ui.learn.bean

data class WoYingVideoBean(
    val children: List<Children>,
    val courseId: String,
    val id: String,
    val parentId: String,
    val seq: String,
    val title: String,
    val type: String,
    var showItems: Boolean
)
