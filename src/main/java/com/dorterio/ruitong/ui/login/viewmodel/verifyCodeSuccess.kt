/*
 * Signals verification-code success by posting true with empty text to verifyCodeLiveData.
 */
package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.util.post

suspend fun LoginViewModel.verifyCodeSuccess(any: Any?) {
    post(verifyCodeLiveData,true to "")
}
