package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.login.CodeLoginRequest

suspend fun codeLogin(phone: String, code: String, viewModel: LoginViewModel) {
    // Both handlers are built before the request; only success receives the phone.
    APIRepository.codeAuthLogin(CodeLoginRequest(phone, code))
        .onSuccess(codeLoginSuccess(phone, viewModel))
        .onFailed(codeLoginFailure(viewModel))
}
