/*
 * Keeps one process-wide listener list: register ignores a listener already in it, and sendResult
 * passes the flag to each one over a copy of the list, so a listener may remove itself during the
 * call.
 */
package com.dorterio.ruitong.ui.login

/**
 * 登录成功回调：页面注册后，登录页登录成功时通知它们刷新
 */
object LoginSuccessCallback {

    interface OnCallback {
        fun onLoginSuccess(isSuccess: Boolean)
    }

    private val callbacks = mutableListOf<OnCallback>()

    fun register(callback: OnCallback) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    fun remove(callback: OnCallback) {
        callbacks.remove(callback)
    }

    fun sendResult(isSuccess: Boolean) {
        callbacks.toList().forEach { it.onLoginSuccess(isSuccess) }
    }
}
