/*
 * Suspending wrapper that calls api.integralInfo with no arguments and returns its
 * IntegralInfoBean response unchanged.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.integral.bean.IntegralInfoBean

//获取积分详情
suspend fun integralInfoCall(api: API): BaseResponse<IntegralInfoBean> {
    return api.integralInfo()
}
