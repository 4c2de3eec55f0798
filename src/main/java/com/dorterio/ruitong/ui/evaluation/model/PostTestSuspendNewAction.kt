/*
 * Sends one question's answer when an exam is paused, and reports the outcome on
 * choiceAnswerLiveData as a flag-and-message pair.
 */
package com.dorterio.ruitong.ui.evaluation.model

import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.util.post

/**
 * 考试暂停接口
 */
suspend fun requestPostTestSuspendNewAction(id: String, answer: String, questionId: String, model: AnswerQuestionViewModel) {
    APIBrushQueRepository.postTestSuspendNewAction(id, answer, questionId).onSuccess {
        // Success carries an empty message.
        post(model.choiceAnswerLiveData, true to "")
    }.onFailed {
        // Failure carries the server's message.
        post(model.choiceAnswerLiveData, false to it.msg)
    }
}
