/*
 * Captures an OrderInfoRequest at construction and, when invoked as a suspend function with an
 * API, passes it to getActivityOrderByMobile.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.order.bean.OrderInfoRequest
import com.dorterio.ruitong.ui.order.bean.PayOrderBean

internal class ActivityOrderByMobileCall(private val map:OrderInfoRequest) : suspend (API) -> BaseResponse<PayOrderBean>{
    override suspend fun invoke(api: API): BaseResponse<PayOrderBean> {

        return api.getActivityOrderByMobile(map)
    }
}
