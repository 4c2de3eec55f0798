/*
 * Every field has a default, so ActivityNumRequest() yields orderType "2", pageNum "1", pageSize
 * "1", status "1", all as strings.
 */
package com.dorterio.ruitong.ui.jangwutang.request

data class ActivityNumRequest(
    val orderType: String="2",
    val pageNum: String="1",
    val pageSize: String="1",
    val status :String="1"
)
