/*
 * Suspending APIBrush extension that forwards a course id and the center value to getTestCate.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.evaluation.bean.ChapterTestBean

/**测试题目列表 */
suspend fun APIBrush.testPaper(courseId: String, center: Int):
        BaseResponse<List<ChapterTestBean>> {
    return getTestCate(courseId, center)
}
