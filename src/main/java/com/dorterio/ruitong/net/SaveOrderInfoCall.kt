/*
 * Sends an ExamYyRequest through saveOrderInfo and returns the BaseResponse carrying an
 * ExamRemarkBean as received.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.my.bean.ExamRemarkBean
import com.dorterio.ruitong.ui.my.request.ExamYyRequest

suspend fun API.saveOrderInfoCall(request: ExamYyRequest): BaseResponse<ExamRemarkBean> {
    return saveOrderInfo(request)
}
