package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.login.ForgetPwdRequest
import com.dorterio.ruitong.util.post

suspend fun LoginViewModel.resetPwdWork(account: String, password: String, code: String) {
    val data = ForgetPwdRequest(account = account, password = password, validCode = code)
    val result = APIRepository.getResetPwd(data)
    // Success posts true with a fixed confirmation text; failure and error post false with the
    // message.
    result.onSuccess {
        post(loginLiveData, true to "修改成功")
    }.onFailed {
        post(loginLiveData,false to it.msg)
    }.onError {
        post(loginLiveData, false to it.msg)
    }
}
