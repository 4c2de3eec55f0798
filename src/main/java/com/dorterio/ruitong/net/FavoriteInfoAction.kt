/*
 * Suspending APIBrush extension that hands a question id and a test id to favoriteInfoAction and
 * returns its response unchanged.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.evaluation.bean.ErrorDetailBean

suspend fun APIBrush.getFavoriteInfoAction(
    questionId: String,
    testId: String
): BaseResponse<ErrorDetailBean> {
    return favoriteInfoAction(questionId, testId)
}
