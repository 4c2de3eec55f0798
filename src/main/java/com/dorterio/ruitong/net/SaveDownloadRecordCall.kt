/*
 * Passes a SaveDownloadRecordRequest to saveDownloadRecord and returns the resulting
 * BaseResponse<Any> without inspecting it.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.download.bean.SaveDownloadRecordRequest

suspend fun API.saveDownloadRecordCall(request: SaveDownloadRecordRequest): BaseResponse<Any> {
    return saveDownloadRecord(request)
}
