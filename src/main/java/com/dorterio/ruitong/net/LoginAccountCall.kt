/*
 * Suspending wrapper that sends the AccountLoginRequest to api.accountLogin and returns the
 * BaseResponse carrying UserLoginInfoBean, with no handling of its content here.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.login.AccountLoginRequest
import com.dorterio.ruitong.ui.login.UserLoginInfoBean

//账号登录
suspend fun loginAccountCall(
    api: API,
    accountLoginRequest: AccountLoginRequest
): BaseResponse<UserLoginInfoBean> {
    return api.accountLogin(accountLoginRequest)
}
