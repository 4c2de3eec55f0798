/*
 * Suspending APIBrush extension that passes a course id to showMockExam and returns its response.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.evaluation.bean.MockExamBean

suspend fun APIBrush.getShowMockExam(courseId: String): BaseResponse<MockExamBean> {
    return showMockExam(courseId)
}
