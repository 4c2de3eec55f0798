/*
 * Stores a ChargeWyVideoRequest and hands it to chargeWyVideo on invoke, giving a BaseResponse
 * that wraps a list of ReviewVideo.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.learn.bean.ChargeWyVideoRequest
import com.dorterio.ruitong.ui.learn.bean.ReviewVideo

internal class ChargeWyVideoCall(private val request: ChargeWyVideoRequest) {
    suspend operator fun invoke(api: API): BaseResponse<List<ReviewVideo>> {
        return api.chargeWyVideo(request)
    }
}
