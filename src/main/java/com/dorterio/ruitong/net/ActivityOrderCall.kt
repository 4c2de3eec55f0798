/*
 * Calls activityOrder with an ActivityNumRequest built by its no-argument constructor, so the
 * caller supplies only the API.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.jangwutang.bean.JwtActNumBean
import com.dorterio.ruitong.ui.jangwutang.request.ActivityNumRequest

internal class ActivityOrderCall {
    suspend operator fun invoke(api: API): BaseResponse<JwtActNumBean> {
        // A new request is built on every invoke, and no caller data goes into it.
        val request = ActivityNumRequest()
        return api.activityOrder(request)
    }
}
