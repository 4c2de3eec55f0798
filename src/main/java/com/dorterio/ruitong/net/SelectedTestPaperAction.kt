/*
 * Suspending APIBrush extension that forwards a course id and a media id to
 * getSelectedTestPaperAction, returning its response as is.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.evaluation.bean.QuestionBean

suspend fun APIBrush.selectedTestPaperAction(
    courseId: String,
    mediaId: String
): BaseResponse<QuestionBean> {
    return getSelectedTestPaperAction(courseId, mediaId)
}
