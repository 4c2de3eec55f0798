package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.login.VerifyCodeRequest

// 直接调用 API 的 verifyCode 挂起请求。
private suspend fun API.verifyCodeCall(map: VerifyCodeRequest): BaseResponse<Any> = verifyCode(map)
