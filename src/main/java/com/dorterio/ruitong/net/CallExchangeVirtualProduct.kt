/*
 * Passes a VirtualExchangeRequest to API.exchangeVirtualProduct and returns its ExchangeShopBean
 * response; any exception from that call propagates to the caller.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.integral.bean.ExchangeShopBean
import com.dorterio.ruitong.ui.integral.request.VirtualExchangeRequest

internal suspend fun API.callExchangeVirtualProduct(request: VirtualExchangeRequest): BaseResponse<ExchangeShopBean> {
    return exchangeVirtualProduct(request)
}
