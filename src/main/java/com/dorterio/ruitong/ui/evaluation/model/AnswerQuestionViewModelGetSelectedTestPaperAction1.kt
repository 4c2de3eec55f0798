/*
 * Loads the selected test paper for a course and media item, and posts a successful result to
 * answerQuestionViewModel.
 */
package com.dorterio.ruitong.ui.evaluation.model

import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.util.post

fun AnswerQuestionViewModel.requestSelectedTestPaperAction(
    courseId: String,
    mediaId: String
) {
    launchFlow {
        val data =
            APIBrushQueRepository.getSelectedTestPaperAction(courseId, mediaId)
        data.onSuccess {

            post(answerQuestionViewModel, it)
        }
        // Unlike requestDoWrongTestPaper, nothing is posted on failure, so observers receive no
        // value at all.
        data.onFailed {
            // Failures are ignored here
        }
    }

}
