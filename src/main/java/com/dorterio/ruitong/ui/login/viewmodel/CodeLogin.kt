/*
 * Sends the phone and code as a login request and passes the result to the matching success or
 * failure handler.
 */
package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.login.CodeLoginRequest

suspend fun codeLogin(phone: String, code: String, viewModel: LoginViewModel) {
    // Only the success handler receives the phone.
    APIRepository.codeAuthLogin(CodeLoginRequest(phone, code))
        .onSuccess { codeLoginSuccess(phone, viewModel, it) }
        .onFailed { codeLoginFailed(viewModel, it) }
}
