package com.dorterio.ruitong.picselect

import android.graphics.Bitmap
import java.io.File

/**
 * Result of [DownLoadImageService]; called on the download thread.
 */
interface ImageDownLoadCallBack {
    fun onDownLoadSuccess(file: File?)

    fun onDownLoadSuccess(bitmap: Bitmap?)

    fun onDownLoadFailed()
}
