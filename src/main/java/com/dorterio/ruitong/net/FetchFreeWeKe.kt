package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.home.bean.FreeVideoBean
import com.dorterio.ruitong.ui.home.request.FreeVideoRequest

/** 免费微课接口 */
suspend fun API.fetchFreeWeKe(map: FreeVideoRequest): BaseResponse<FreeVideoBean> = freeVideo(map)
