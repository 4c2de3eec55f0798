/*
 * Holds an audition list entry and its Child entries; only showItems is mutable.
 */
package com.dorterio.ruitong.ui.home.bean

data class AuditionListBean(
    val child: List<Child>,
    val courseId: String,
    val id: String,
    val parentId: String,
    val seq: String,
    val title: String,
    var showItems: Boolean,
    val type: String
)
