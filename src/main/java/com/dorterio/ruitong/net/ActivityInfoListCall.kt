/*
 * Holds an ActivityListRequest fixed at construction and, when invoked with an API, forwards it
 * unchanged to activityInfoList.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.jangwutang.bean.JwtListBean
import com.dorterio.ruitong.ui.jangwutang.request.ActivityListRequest

internal class ActivityInfoListCall(private val request: ActivityListRequest) {
    suspend operator fun invoke(api: API): BaseResponse<JwtListBean> {
        return api.activityInfoList(request)
    }
}
