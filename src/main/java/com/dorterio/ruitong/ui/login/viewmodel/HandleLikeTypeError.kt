/*
 * Reports a completed login with an empty message, whatever the error holds.
 */
package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.net.bean.ResponseError
import com.dorterio.ruitong.util.post

suspend fun handleLikeTypeError(error: ResponseError, viewModel: LoginViewModel) {
    viewModel.loginLiveData.post(true to "")
}
