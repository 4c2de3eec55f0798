/*
 * Passes an ActScoreInfoRequest straight to checkShareInfo on API, returning its untyped
 * BaseResponse<Any> as is.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.jangwutang.request.ActScoreInfoRequest

internal suspend fun API.callCheckShareInfo(request: ActScoreInfoRequest): BaseResponse<Any> {
    return checkShareInfo(request)
}
