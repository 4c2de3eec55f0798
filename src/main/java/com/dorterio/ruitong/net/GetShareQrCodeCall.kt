/*
 * Suspending wrapper that passes the memberId to api.getQrCode and returns its ShareCodeBean
 * response unchanged.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.integral.bean.ShareCodeBean

suspend fun getShareQrCodeCall(
    api: API,
    memberId: String
): BaseResponse<ShareCodeBean> {
    return api.getQrCode(memberId)
}
