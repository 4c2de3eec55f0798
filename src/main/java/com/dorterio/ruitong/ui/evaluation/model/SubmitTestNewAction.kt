/*
 * Submits a paper with its used time and type, and reports the outcome on favoriteQuestionLiveData
 * as a code-and-text pair.
 */
package com.dorterio.ruitong.ui.evaluation.model

import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.util.post

/**
 * 提交试卷
 */
suspend fun requestSubmitTestNewAction(testResultId: String, usedTime: String, testpaperType: Int, model: AnswerQuestionViewModel) {
    APIBrushQueRepository.submitTestNewAction(testResultId, usedTime, testpaperType).onBrushSuccess() {
        // Code 2 carries the success payload as text, while a failure posts -1 with the server's
        // message.
        post(model.favoriteQuestionLiveData, 2 to it.toString())
    }.onFailed {
        post(model.favoriteQuestionLiveData, -1 to it.msg)
    }
}
