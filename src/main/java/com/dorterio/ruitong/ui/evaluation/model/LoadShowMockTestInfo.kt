/*
 * Fetches the mock-test details for courseId and, on success, posts the returned data to the
 * model's answerQuestionViewModel.
 */
package com.dorterio.ruitong.ui.evaluation.model

import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.util.post

/**
 * 模考详情
 */
suspend fun requestShowMockTestInfo(courseId: String, model: AnswerQuestionViewModel) {
    APIBrushQueRepository.getShowMockTestInfo(courseId).onSuccess {
        post(model.answerQuestionViewModel, it)
    }.onFailed {

    }
}
