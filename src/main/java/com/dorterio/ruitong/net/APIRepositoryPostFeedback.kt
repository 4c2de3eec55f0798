/*
 * Forwards a FeedbackRequest to API.feedback, returning its BaseResponse with an untyped Any
 * payload.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.my.bean.FeedbackRequest

@Suppress("unused")
internal suspend fun API.postFeedbackResponse(request: FeedbackRequest): BaseResponse<Any> = feedback(request)
