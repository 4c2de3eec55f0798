/*
 * Suspending wrapper that passes the MsmCodeRequest straight to api.getSMSCode and returns its
 * response untouched.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.login.MsmCodeRequest

//获取验证码
suspend fun getSMSCodeCall(
    api: API,
    msmCodeRequest: MsmCodeRequest
): BaseResponse<Any> {
    return api.getSMSCode(msmCodeRequest)
}
