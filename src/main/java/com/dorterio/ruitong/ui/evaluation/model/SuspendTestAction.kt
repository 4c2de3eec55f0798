/*
 * Sends testResultId and usedTime to the repository's suspendTestAction call, then posts the
 * outcome on favoriteQuestionLiveData: code 3 on success, or -1 with the failure message.
 */
package com.dorterio.ruitong.ui.evaluation.model

import com.dorterio.ruitong.net.APIBrushQueRepository

internal suspend inline fun AnswerQuestionViewModel.requestSuspendTestAction(testResultId: String,
                                                                      usedTime: String) {
    val data = APIBrushQueRepository.suspendTestAction(testResultId, usedTime)

    //=====  判断数据----
    data.onBrushSuccess {
        //提交试卷成功
        postTestActionSuccess()
    }.onFailed { failed ->
        //提交试卷失败
        postTestActionFailure(failed)
    }
}
