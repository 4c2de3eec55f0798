/*
 * Sends the PayOrderRequest through API.payOrder and hands back its BaseResponse of PayOrderBean
 * unchanged.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.order.bean.PayOrderBean
import com.dorterio.ruitong.ui.order.bean.PayOrderRequest

@Suppress("unused")
internal suspend fun API.payOrderResponse(request: PayOrderRequest): BaseResponse<PayOrderBean> = payOrder(request)
