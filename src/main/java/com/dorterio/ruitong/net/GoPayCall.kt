/*
 * Suspending wrapper that forwards orderNo and source to api.goPay.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse

//支付
suspend fun goPayCall(
    api: API,
    orderNo: String,
    source: Int
): BaseResponse<Any> {
    // The third argument is always the constant 1, and callers cannot set it.
    return api.goPay(orderNo, source, 1)
}
