/*
 * Reports a failed one-key login with the failure's message on loginLiveData.
 */
package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.net.bean.ResponseFailed
import com.dorterio.ruitong.util.post

suspend fun handleOneKeyLoginFailure(failed: ResponseFailed, viewModel: LoginViewModel) {
    viewModel.loginLiveData.post(false to failed.msg)
}
