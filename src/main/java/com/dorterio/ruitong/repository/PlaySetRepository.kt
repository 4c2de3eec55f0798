/*
 * Persists playback preferences in the "playDataRepository" store: continue playing, Wi-Fi-only
 * play and download, post-video questions and privacy mode. Only the Wi-Fi play setter also passes
 * its value to the player SDK.
 */
package com.dorterio.ruitong.repository

import com.easefun.polyvsdk.PolyvApplication

/**
 * @Description: 播放设置数据存储
 */
object PlaySetRepository : BaseRepository() {

    override fun mMKVId(): String {
        return "playDataRepository"
    }

    private const val PLAY_CONTINUE = "play_continue"
    private const val WIFI_PLAY = "wifi_play"
    private const val WIFI_DOWNLOAD = "wifi_download"
    private const val QUESTION_JUMP = "question_jump"
    private const val PRIVACY_SET = "privacy_set"

    /**
     * Defaults to true when unset, as do the question and privacy flags; both Wi-Fi flags default
     * to false.
     */
    var isPlayContinue: Boolean
        get() = kv.decodeBool(PLAY_CONTINUE, true)
        set(value) {
            kv.encode(PLAY_CONTINUE, value)
        }

    var isWifiPlay: Boolean
        get() = kv.decodeBool(WIFI_PLAY, false)
        set(value) {
            // The SDK gets the value before the store does. The getter reads only the store, so
            // reading never changes the SDK setting.
            PolyvApplication.setAllowMobile(value)
            kv.encode(WIFI_PLAY, value)
        }

    /**
     * 设置仅WiFi下载
     */
    var isWifiDownload: Boolean
        get() = kv.decodeBool(WIFI_DOWNLOAD, false)
        set(value) {
            kv.encode(WIFI_DOWNLOAD, value)
        }

    /**
     * 设置视频结束后解答问题
     */
    var isJumpQuestion: Boolean
        get() = kv.decodeBool(QUESTION_JUMP, true)
        set(value) {
            kv.encode(QUESTION_JUMP, value)
        }

    /**
     * 设置隐私模式
     */
    var isPrivacySet: Boolean
        get() = kv.decodeBool(PRIVACY_SET, true)
        set(value) {
            kv.encode(PRIVACY_SET, value)
        }
}
