package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.learn.bean.CourseSendBean

// 直接调用 API 的 videoRecord 挂起请求。
private suspend fun API.videoRecordCall(bean: CourseSendBean): BaseResponse<Any> = videoRecord(bean)
