/*
 * Requests the wrong-answer test paper for a course and posts the outcome to
 * answerQuestionViewModel.
 */
package com.dorterio.ruitong.ui.evaluation.model

import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.util.post

fun AnswerQuestionViewModel.requestDoWrongTestPaper(courseId: String) {
    launchFlow {
        val data = APIBrushQueRepository.getDoWrongTestPaper(courseId)
        data.onSuccess {

            post(answerQuestionViewModel, it)
        }
        data.onFailed {
            // Both the failed and the error outcome post null, so observers still receive a value
            // when no paper arrives.
            post(answerQuestionViewModel, null)
        }
        data.onError {
            post(answerQuestionViewModel, null)
        }
    }
}
