package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.my.bean.UpdateUserEmailRequest

// 直接调用 API 的 updEmail 挂起请求。
private suspend fun API.updEmailCall(map: UpdateUserEmailRequest): BaseResponse<Any> = updEmail(map)
