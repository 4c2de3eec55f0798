/*
 * Wraps API.membersInfo as a suspending extension, passing its BaseResponse of IntegralShopBean
 * back unchanged.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.integral.bean.IntegralShopBean

@Suppress("unused")
internal suspend fun API.membersInfoResponse(): BaseResponse<IntegralShopBean> = membersInfo()
