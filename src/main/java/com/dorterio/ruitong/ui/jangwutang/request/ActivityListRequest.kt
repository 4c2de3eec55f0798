/*
 * Paging request that carries two type strings and a date string, plus integer page number and
 * size.
 */
package com.dorterio.ruitong.ui.jangwutang.request

data class ActivityListRequest(
    val actType: String,
    val activityType: String,
    val dateInt: String,
    val pageNum:Int,
    val pageSize:Int
)
