/*
 * Forwards a WyCourseDirectoryRequest to API.chargeWyVideoTile and hands back its BaseResponse
 * holding a list of WeKeVideoDirectory, unchanged.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.download.bean.WyCourseDirectoryRequest
import com.dorterio.ruitong.ui.learn.bean.WeKeVideoDirectory

internal suspend fun API.callChargeWyVideoTile(request: WyCourseDirectoryRequest): BaseResponse<List<WeKeVideoDirectory>> {
    return chargeWyVideoTile(request)
}
