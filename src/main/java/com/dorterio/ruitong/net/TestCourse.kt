/*
 * Suspending APIBrush extension with no arguments that returns whatever getTestCourse yields.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.evaluation.bean.QuestionListBean

suspend fun APIBrush.testCourse(): BaseResponse<List<QuestionListBean>> {
    return getTestCourse()
}
