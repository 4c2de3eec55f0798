/*
 * Forwards a SendEmailRequest to API.exercisesDown and returns its BaseResponse<Any> as is.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.learn.bean.SendEmailRequest

internal suspend fun API.callExercisesDown(request: SendEmailRequest): BaseResponse<Any> {
    return exercisesDown(request)
}
