package com.dorterio.ruitong.ui.home.request

/**
 * 免费视频request
 */
data class FreeVideoRequest (
    val courseClassifyNames:String = "",
    val labelName:String = "",
    val pageNum:Int,
    val pageSize:Int
)
