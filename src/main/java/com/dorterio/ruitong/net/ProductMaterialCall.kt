/*
 * Extension on API that forwards a VirtualExchangeRequest to productMaterial and returns that
 * call's BaseResponse of ExchangeShopBean.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.integral.bean.ExchangeShopBean
import com.dorterio.ruitong.ui.integral.request.VirtualExchangeRequest

suspend fun API.productMaterialCall(request: VirtualExchangeRequest): BaseResponse<ExchangeShopBean> {
    return productMaterial(request)
}
