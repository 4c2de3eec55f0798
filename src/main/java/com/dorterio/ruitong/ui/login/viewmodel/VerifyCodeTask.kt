/*
 * Sends the phone number and code for verification, then hands a success result to the view
 * model's handler, while any other outcome is posted to its verification live data.
 */
package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.login.VerifyCodeRequest
import com.dorterio.ruitong.util.post

//校验验证码任务
suspend fun verifyCodeTask(phone: String, code: String, viewModel: LoginViewModel) {
    val result = APIRepository.verifyCode(VerifyCodeRequest(phone, code))
    // Failure and error both post false with the message.
    result.onSuccess { viewModel.verifyCodeSuccess(it) }
        .onFailed { viewModel.verifyCodeLiveData.post(false to it.msg) }
        .onError { viewModel.verifyCodeLiveData.post(false to it.msg) }
}
