/*
 * Exchanges a one-key login token for a login result through APIRepository.oneClickLogin.
 */
package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.login.OneKeyLoginRequest
import com.dorterio.ruitong.util.post

suspend fun LoginViewModel.oneKeyLoginWork(token: String) {
    val request = OneKeyLoginRequest(token = token)
    APIRepository.oneClickLogin(request).onSuccess { handleOneKeyLogin(it, this) }
        .onFailed { handleOneKeyLoginFailure(it, this) }
        .onError {
            // A transport error skips both handlers and posts false with the error message.
            post(loginLiveData, false to it.msg)
        }
}
