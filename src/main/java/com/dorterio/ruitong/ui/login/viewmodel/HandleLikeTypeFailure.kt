/*
 * Posts the same true flag as a successful load, paired with the failure's message.
 */
package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.net.bean.ResponseFailed
import com.dorterio.ruitong.util.post

suspend fun handleLikeTypeFailure(failed: ResponseFailed, viewModel: LoginViewModel) {
    viewModel.loginLiveData.post(true to failed.msg)
}
