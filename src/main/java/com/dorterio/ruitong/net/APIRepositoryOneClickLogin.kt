/*
 * Passes a OneKeyLoginRequest straight to API.oneClickLogin and returns the resulting BaseResponse
 * of UserLoginInfoBean.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.login.OneKeyLoginRequest
import com.dorterio.ruitong.ui.login.UserLoginInfoBean

@Suppress("unused")
internal suspend fun API.oneClickLoginResponse(request: OneKeyLoginRequest): BaseResponse<UserLoginInfoBean> = oneClickLogin(request)
