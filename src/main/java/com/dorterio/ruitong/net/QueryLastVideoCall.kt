/*
 * Suspending API extension that hands a QueryLastVideoRequest to queryLastVideo and returns its
 * response as is.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.learn.bean.LastVideoBean
import com.dorterio.ruitong.ui.learn.bean.QueryLastVideoRequest

suspend fun  API.queryLastVideoCall(request: QueryLastVideoRequest):BaseResponse<LastVideoBean>{
    return queryLastVideo(request)
}
