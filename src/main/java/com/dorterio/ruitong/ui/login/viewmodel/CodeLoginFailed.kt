/*
 * Reports a failed code login by posting false and the server's message to loginLiveData.
 */
package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.net.bean.ResponseFailed
import com.dorterio.ruitong.util.post

internal suspend fun codeLoginFailed(
    model: LoginViewModel,
    it: ResponseFailed
) {
    post(model.loginLiveData, false to it.msg)
}
