package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse

// 直接调用 API 的 sendCode 挂起请求。
private suspend fun API.sendCodeCall(saleName: String, salePhone: String, courseName: String, courseId: String): BaseResponse<Any> = sendCode(saleName, salePhone, courseName, courseId)
