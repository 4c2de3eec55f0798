/*
 * Forwards a SaveVideoRecordRequest to saveVideoRecord and returns its BaseResponse<Any>; any
 * exception from that call reaches the caller.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.learn.bean.SaveVideoRecordRequest

suspend fun API.saveVideoRecordCall(request: SaveVideoRecordRequest): BaseResponse<Any> {
    return saveVideoRecord(request)
}
