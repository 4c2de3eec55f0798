package com.dorterio.ruitong

import android.content.Context
import com.tencent.cos.xml.CosXmlService

/**
 * 腾讯云COS服务：课程资料、笔记图片的上传与下载
 */
object CosServiceFactory {

    fun getCosXmlService(context: Context, isHttps: Boolean): CosXmlService {
        return CosXmlService(context.applicationContext)
    }
}
