/*
 * Takes no arguments; invoking it with an API suspends on getActivitySearchInfo and returns that
 * response as is.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.jangwutang.bean.JwtActSearchInfoBean

internal class ActivitySearchInfoCall() : suspend (API) -> BaseResponse<JwtActSearchInfoBean> {
    override suspend fun invoke(api: API): BaseResponse<JwtActSearchInfoBean> {
        return api.getActivitySearchInfo()
    }
}
