/*
 * Keeps the bh string and passes it to findFeedBack when invoked with an API, returning that
 * CourseFeedbackBean response.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.learn.bean.CourseFeedbackBean

internal class FeedBackCall(private val bh:String):suspend (API) -> BaseResponse<CourseFeedbackBean> {
    override suspend fun invoke(api: API): BaseResponse<CourseFeedbackBean> {
        return api.findFeedBack(bh)
}

}
