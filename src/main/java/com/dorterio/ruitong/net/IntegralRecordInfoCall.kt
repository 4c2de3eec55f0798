/*
 * Suspending wrapper that passes its VirtualProductRequest to api.integralRecordInfo and returns
 * the IntegralDetailBean response unchanged, without checking or unwrapping it; callers must run
 * it inside a coroutine.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.integral.bean.IntegralDetailBean
import com.dorterio.ruitong.ui.integral.request.VirtualProductRequest

suspend fun integralRecordInfoCall(
    api: API,
    integralRecordRequest: VirtualProductRequest
): BaseResponse<IntegralDetailBean> {
    return api.integralRecordInfo(integralRecordRequest)
}
