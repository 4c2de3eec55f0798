/*
 * Suspending APIBrush extension that forwards a course id to showMockTestInfo and returns the
 * response untouched.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.evaluation.bean.QuestionBean

suspend fun APIBrush.getShowMockTestInfo(
    courseId: String
): BaseResponse<QuestionBean> {
    return showMockTestInfo(courseId)
}
