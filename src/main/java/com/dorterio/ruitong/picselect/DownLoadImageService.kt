package com.dorterio.ruitong.picselect

import android.content.Context
import com.bumptech.glide.Glide

/**
 * Downloads the image at [url] as a bitmap; run it on a worker thread (`Thread(service).start()`).
 */
class DownLoadImageService(
    private val context: Context,
    private val url: String,
    private val callBack: ImageDownLoadCallBack
) : Runnable {
    override fun run() {
        try {
            val bitmap = Glide.with(context.applicationContext).asBitmap().load(url).submit().get()
            callBack.onDownLoadSuccess(bitmap)
        } catch (e: Exception) {
            callBack.onDownLoadFailed()
        }
    }
}
