/*
 * Suspending APIBrush extension that passes page number, page size and course id, in that order,
 * to testPaperList.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.evaluation.bean.HistoryRecordBean

suspend fun APIBrush.getTestPaperList(
    pageNum: Int,
    pageSize: Int,
    courseId: String
): BaseResponse<HistoryRecordBean> {
    return testPaperList(pageNum, pageSize, courseId)
}
