package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.login.UserLoginInfoBean
import com.tencent.mmkv.MMKV

/**
 * Same steps as the account-login success path; mobile comes from the typed phone, not the
 * response, and null avatar or name become empty strings.
 */
internal suspend fun codeLoginSuccess(
    phone: String,
    model: LoginViewModel,
    it: UserLoginInfoBean
) {
    //if code login success need deal:
    //1.save the token to local
    //2.save id
    //3.save user img url
    //4.save mobile
    //5.save user name
    UserRepository.oauth_token = it.token
    UserRepository.mId = it.memberId
    UserRepository.avatar = it.headImg ?: ""
    UserRepository.mobile = phone
    UserRepository.userName = it.name ?: ""
    model.getLikeType()
    //then upload the umeng token
    val umToken =
        MMKV.mmkvWithID("um_token", MMKV.MULTI_PROCESS_MODE).decodeString("umeng_token")
    if (umToken != null) {
        model.saveUMToken(umToken)
    }
}
