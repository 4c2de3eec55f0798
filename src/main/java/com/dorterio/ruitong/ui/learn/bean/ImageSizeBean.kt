package com.dorterio.ruitong.ui.learn.bean

import java.io.Serializable

/** Size (px) of the images shown by ImagePagerActivity. */
data class ImageSizeBean(
    val width: Int,
    val height: Int
) : Serializable
