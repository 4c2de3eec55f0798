/*
 * Stores a BoughtCourseDetailRequest and passes it unchanged to boughtCourseDetailByMobile,
 * returning the WeKeData wrapped in BaseResponse.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.learn.bean.BoughtCourseDetailRequest
import com.dorterio.ruitong.ui.learn.bean.WeKeData

internal class BoughtCourseDetailCall(private val request: BoughtCourseDetailRequest) {
    suspend operator fun invoke(api: API): BaseResponse<WeKeData> {
        return api.boughtCourseDetailByMobile(request)
    }
}
