/*
 * Suspending APIBrush extension that forwards paging values and course, chapter and test ids to
 * showWrongQuestionList.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.evaluation.bean.ErrorDataBean

suspend fun APIBrush.errorQueListPage(
    pageNum: Int,
    pageSize: Int,
    courseId: String, chapterId: String, testId: String
): BaseResponse<ErrorDataBean> {
    // Arguments keep their order, and pageNum and pageSize get no range check here.
    return showWrongQuestionList(pageNum, pageSize, courseId, chapterId, testId)
}
