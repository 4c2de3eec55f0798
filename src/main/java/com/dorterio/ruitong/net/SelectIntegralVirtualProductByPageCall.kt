/*
 * Forwards a VirtualProductRequest to selectIntegralVirtualProductByPage; the returned
 * BaseResponse wraps a single VirtualShopBean, and this wrapper adds no logic.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.integral.bean.VirtualShopBean
import com.dorterio.ruitong.ui.integral.request.VirtualProductRequest

suspend fun API.selectIntegralVirtualProductByPageCall(request: VirtualProductRequest): BaseResponse<VirtualShopBean> {
    return selectIntegralVirtualProductByPage(request)
}
