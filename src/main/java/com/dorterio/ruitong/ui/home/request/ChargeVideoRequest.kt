package com.dorterio.ruitong.ui.home.request

/**
 * 付费视频request
 */
data class ChargeVideoRequest (
    val pageNum:Int,
    val pageSize:Int
)
