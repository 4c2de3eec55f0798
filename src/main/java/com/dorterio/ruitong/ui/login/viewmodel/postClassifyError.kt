/*
 * Handles a ResponseError by clearing DialogAgreeRepository.isFirstLogin and posting true with an
 * empty message to loginLiveData.
 */
package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.net.bean.ResponseError
import com.dorterio.ruitong.repository.DialogAgreeRepository
import com.dorterio.ruitong.util.post

suspend fun LoginViewModel.postClassifyError(e: ResponseError) {
    DialogAgreeRepository.isFirstLogin = false
    post(loginLiveData, true to "")
}
