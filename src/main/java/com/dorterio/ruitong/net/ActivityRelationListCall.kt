/*
 * Holds an activity id and, when invoked with an API, passes it as the only argument to
 * activityRelationList.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.jangwutang.bean.ActShareListBean

internal class ActivityRelationListCall(private val activityId: String) {
    suspend operator fun invoke(api: API): BaseResponse<ActShareListBean> {
        return api.activityRelationList(activityId)
    }
}
