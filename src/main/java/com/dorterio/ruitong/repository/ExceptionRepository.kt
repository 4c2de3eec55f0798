/*
 * Handles failed network calls in one place. onFailed and onError show a centered toast for the
 * cases they recognise, and they report the message through extracted with the request URL and the
 * user's name and mobile. The expired-login codes send no report: they clear stored user data and
 * open the one-key login screen instead.
 */
package com.dorterio.ruitong.repository

import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.trackong.TrackingBean
import com.dorterio.ruitong.trackong.TrackingRequest
import com.dorterio.ruitong.trackong.TrackingService
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.util.currentData
import com.dorterio.ruitong.util.toastCenterShow
import com.kongzue.dialogx.dialogs.WaitDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * @Description: 全局异常处理
 */
object ExceptionRepository {

    fun onFailed(code: Int, message: String, url: String?) {
        when (code) {
            // Both codes take this path, and the message argument is ignored here.
            401, 1099 -> {
                toastCenterShow("登录过期，请重新登录")
                UserRepository.clear()
                ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
            }
            else -> {
                // An empty message shows no toast and sends no report.
                if (!TextUtils.isEmpty(message)) {
                    extracted(message, url)
                    toastCenterShow(message)
                }
            }
        }
    }

    fun onError(code: Int, message: String, url: String?) {
        // Only -100 is handled; every other code is ignored.
        when (code) {
            -100 -> {
                toastCenterShow(message)
                extracted(message, url)
                WaitDialog.dismiss()
            }
        }
    }

    fun extracted(message: String, url: String?) {
        // A new Retrofit client is built on every report. The stored dev URL is used if present,
        // otherwise the fixed tracking host. Retrofit rejects a base URL whose path does not end
        // in a slash.
        val retrofit = Retrofit.Builder()
            .baseUrl(UpdateAppRepository.storedBaseDevUrl ?: "https://tracking.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(TrackingService::class.java)

        Timber.e("埋点参数：message：$message time：$currentData url：$url username：${UserRepository.userName} mobile：${UserRepository.mobile}")
        val request =
            TrackingRequest(
                anomalousCause = message,
                time = currentData,
                interfaceName = url ?: "",
                userName = UserRepository.userName,
                mobile = UserRepository.mobile
            )

        // Sent asynchronously, and the outcome is only logged. Retrofit calls onResponse for any
        // HTTP reply, error statuses included.
        service.setTracking(request).enqueue(object : Callback<TrackingBean> {
            override fun onResponse(call: Call<TrackingBean>, response: Response<TrackingBean>) {
                Timber.e("请求失败时埋点成功")
            }

            override fun onFailure(call: Call<TrackingBean>, t: Throwable) {
                Timber.e("请求失败时埋点失败${t.message ?: ""}")
            }
        })
    }
}
