package com.dorterio.ruitong

import android.content.Context
import com.dorterio.ruitong.repository.UpdateAppRepository
import com.tencent.cos.xml.CosXmlService

/**
 * 腾讯云COS服务：课程资料、笔记图片的上传与下载
 */
object CosServiceFactory {

    // The stored dev base URL (UpdateAppRepository.baseDevUrl) serves the bucket too, as it serves the API.
    fun getCosXmlService(context: Context, isHttps: Boolean): CosXmlService {
        return CosXmlService(context.applicationContext, UpdateAppRepository.storedBaseDevUrl ?: "https://cos.app.example/")
    }
}
