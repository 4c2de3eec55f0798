/*
 * Forwards a SaveDeviceTokenRequest to savaUMDeviceToken, returning its BaseResponse, whose
 * payload is typed only as Any.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.learn.bean.SaveDeviceTokenRequest

suspend fun API.savaUMDeviceTokenCall(request: SaveDeviceTokenRequest): BaseResponse<Any> {
    return savaUMDeviceToken(request)
}
