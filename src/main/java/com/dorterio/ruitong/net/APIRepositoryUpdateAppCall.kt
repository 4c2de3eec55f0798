package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.updateapp.UpdateAppBean

// 以参数 1 调用 API 的 version 挂起请求。
private suspend fun API.updateAppCall(): BaseResponse<UpdateAppBean> = version(1)
