/*
 * Rejects clicks that come within 500 ms of the previous call. Every caller shares one timestamp,
 * and a rejected click also restarts the window.
 */
package com.dorterio.ruitong.util

import android.os.SystemClock

/**
 * 防止快速重复点击
 */
object ClickQuickUtil {

    private const val MIN_INTERVAL = 500L

    private var lastClickTime = 0L

    /** 距上次点击不足 [MIN_INTERVAL] 毫秒时返回 true */
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - lastClickTime < MIN_INTERVAL
        lastClickTime = now
        return fast
    }
}
