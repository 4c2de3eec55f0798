/*
 * Stores the returned login details in UserRepository, then requests liked types and saves the
 * token stored under umeng_token.
 */
package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.login.UserLoginInfoBean
import com.tencent.mmkv.MMKV

suspend fun handleOneKeyLogin(bean: UserLoginInfoBean, viewModel: LoginViewModel) {
    //保存用户登录信息
    UserRepository.oauth_token = bean.token
    UserRepository.mId = bean.memberId
    // Missing optional fields are stored as empty strings.
    UserRepository.avatar = bean.headImg ?: ""
    UserRepository.mobile = bean.mobile ?: ""
    UserRepository.userName = bean.name ?: ""
    viewModel.getLikeType()

    // Nothing is saved when the key is absent.
    MMKV.mmkvWithID("um_token", MMKV.MULTI_PROCESS_MODE)
        .decodeString("umeng_token")
        ?.let(viewModel::saveUMToken)
}
