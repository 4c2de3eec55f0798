/*
 * Suspending wrapper that hands a CodeLoginRequest to API.codeAuthLogin and returns its
 * UserLoginInfoBean response unchanged.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.login.CodeLoginRequest
import com.dorterio.ruitong.ui.login.UserLoginInfoBean

internal suspend fun API.callCodeAuthLogin(request: CodeLoginRequest): BaseResponse<UserLoginInfoBean> {
    return codeAuthLogin(request)
}
