/*
 * Suspending APIBrush extension that hands course, chapter and test ids unchanged to
 * getAllWrongQuestions and returns its response.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.evaluation.bean.ErrorDataBean

suspend fun APIBrush.errorQueListAll(
    courseId: String,
    chapterId: String,
    testId: String
): BaseResponse<ErrorDataBean> {
    // The response is passed back as is, with no paging.
    return getAllWrongQuestions(courseId, chapterId, testId)
}
