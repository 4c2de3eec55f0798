/*
 * Has the same effect as postClassifyError: it posts true with an empty message, the same payload
 * observers receive on error.
 */
package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.repository.DialogAgreeRepository
import com.dorterio.ruitong.ui.login.UserLoginInfoBean
import com.dorterio.ruitong.util.post

suspend fun LoginViewModel.postClassifySuccess(bean: UserLoginInfoBean) {
    ///更新首次登陆的状态 并且发送分类数据成功的action
    DialogAgreeRepository.isFirstLogin = false
    post(loginLiveData, true to "")
}
