/*
 * Wraps one request as a suspend function that takes an API; invoking it passes the stored type to
 * getActivityInfo and returns that response.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.integral.bean.IntegralInviteFriendBean

internal class ActivityInfoCall(private val type:Int) :suspend (API) -> BaseResponse<IntegralInviteFriendBean>{
    override suspend operator fun invoke(api: API): BaseResponse<IntegralInviteFriendBean> {
        return api.getActivityInfo(type)
}
}
