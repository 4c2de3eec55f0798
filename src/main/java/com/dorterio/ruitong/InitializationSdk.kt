/*
 * Registers the device with the push SDK and passes the returned device token on: it is written to
 * a multi-process MMKV store and then posted as a PushUmToken event.
 */
package com.dorterio.ruitong

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import timber.log.Timber

/**
 * 初始化sdk：用户同意协议后才能调用（推送注册，设备token存起来并通知主页上传）
 */
object InitializationSdk {

    fun initSdk(context: Context) {
        PushAgent.getInstance(context.applicationContext).register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                // Saving comes before posting, so the token stays readable from MMKV even when
                // nothing observes the event.
                MMKV.mmkvWithID("um_token", MMKV.MULTI_PROCESS_MODE).encode("umeng_token", deviceToken)
                LiveEventBus.get<String>("PushUmToken").post(deviceToken)
            }

            override fun onFailure(code: String, message: String) {
                // Failure is only logged, and nothing here retries.
                Timber.e("推送注册失败：$code $message")
            }
        })
    }
}
