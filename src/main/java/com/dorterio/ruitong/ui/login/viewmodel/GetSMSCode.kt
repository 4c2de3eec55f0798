/*
 * Requests an SMS code for the phone and reports the outcome to getCodeLiveData as a flag-message
 * pair.
 */
package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.login.MsmCodeRequest
import com.dorterio.ruitong.util.post

suspend fun getSMSCode(phone: String, viewModel: LoginViewModel) {
    APIRepository.getSMSCode(MsmCodeRequest(phone))
        .onSuccess {
            viewModel.getCodeLiveData.post(true to "")
        }
        .onFailed {
            // A failure pairs false with the returned message.
            viewModel.getCodeLiveData.post(false to it.msg)
        }
}
