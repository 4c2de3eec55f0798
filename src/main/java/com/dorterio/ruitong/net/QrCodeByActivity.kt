/*
 * Wraps the bare activityId in an ActivityShareRequest, then calls api.getQrCodeByActivity with
 * it.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.ui.jangwutang.request.ActivityShareRequest

suspend fun getQrCodeByActivity(api: API, activityId: String) = api.getQrCodeByActivity(
    ActivityShareRequest(activityId)
)
