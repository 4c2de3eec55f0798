package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.login.VerifyCodeRequest
import com.dorterio.ruitong.util.post

//校验验证码任务
suspend fun verifyCodeTask(phone: String, code: String, viewModel: LoginViewModel) {
    val result = APIRepository.verifyCode(VerifyCodeRequest(phone, code))
    // verifyCodeSuccess(viewModel) is called here and returns the success handler; failure and
    // error both post false with the message.
    result.onSuccess(onSuccess = verifyCodeSuccess(viewModel))
        .onFailed { viewModel.verifyCodeLiveData.post(false to it.msg) }
        .onError { viewModel.verifyCodeLiveData.post(false to it.msg) }
}
