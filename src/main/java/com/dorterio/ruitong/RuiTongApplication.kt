/*
 * Sets up process-wide services once at app start: utilities, MMKV, the Room database, logging,
 * dialogs, downloads, and the shared HTTP client's header, response-check and loading hooks.
 */
package com.dorterio.ruitong

import android.app.Application
import com.dorterio.ruitong.data.RoomDao
import com.dorterio.ruitong.net.base.HttpManager
import com.dorterio.ruitong.net.bean.BeanPreCheckResponse
import com.dorterio.ruitong.repository.DialogAgreeRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.download.VideoDownloader
import com.dorterio.ruitong.util.LoadingDialog
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tencent.mmkv.MMKV
import timber.log.Timber

/**
 * 应用入口：存储、数据库、网络、弹窗与下载的全局初始化
 */
class RuiTongApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        //utilcode 的 Utils 原由它的 provider 初始化，这里没有清单合并
        Utils.init(this)
        MMKV.initialize(this)
        RoomDao.initialize(this)
        Timber.plant(Timber.DebugTree())
        DialogX.init(this)
        LoadingDialog.init(this)
        VideoDownloader.init(this)
        //每个请求带上登录token
        HttpManager.setCommonHeader { mapOf("token" to UserRepository.oauth_token) }
        //业务失败的响应只保留code和消息，data的形状不定，不让它解析失败（401/1099 由此走到登录过期处理）
        HttpManager.setOnResponsePreCheckCallback { gson, json ->
            val check = runCatching { gson.fromJson(json, BeanPreCheckResponse::class.java) }.getOrNull()
            // A body that Gson cannot read as BeanPreCheckResponse, or one that reports success,
            // passes through unchanged with true; otherwise false is returned with the body minus
            // its data key, so {"code":401,"data":[]} becomes {"code":401}.
            if (check == null || check.isSuccess) {
                true to json
            } else {
                false to gson.toJson(gson.fromJson(json, JsonObject::class.java).apply { remove("data") })
            }
        }
        // A true flag opens the wait dialog with a loading text, and false dismisses it.
        HttpManager.setOnLoading { show -> if (show) WaitDialog.show("加载中...") else WaitDialog.dismiss() }
        //已同意协议的用户，启动时初始化sdk
        if (DialogAgreeRepository.isAgree) {
            InitializationSdk.initSdk(this)
        }
    }
}
