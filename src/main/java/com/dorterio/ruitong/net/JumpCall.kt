/*
 * Suspending wrapper that passes the CourseTaskRequest to api.jump and returns the untyped
 * BaseResponse unchanged.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.learn.bean.CourseTaskRequest

suspend fun jumpCall(
    api: API,
    courseTaskRequest: CourseTaskRequest
): BaseResponse<Any> {
    return api.jump(courseTaskRequest)
}
