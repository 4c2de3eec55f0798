/*
 * Handles a ResponseFailed by clearing the first-login flag and posting true together with the
 * failure's message.
 */
package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.net.bean.ResponseFailed
import com.dorterio.ruitong.repository.DialogAgreeRepository
import com.dorterio.ruitong.util.post

suspend fun LoginViewModel.postClassifyFailed(r: ResponseFailed) {
    DialogAgreeRepository.isFirstLogin = false
    post(loginLiveData, true to r.msg)
}
