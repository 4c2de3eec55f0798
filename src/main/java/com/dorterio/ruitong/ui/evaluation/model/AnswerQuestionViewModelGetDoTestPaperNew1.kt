/*
 * Fetches a test paper for a course, media item and paper type inside launchFlow, and posts a
 * successful result to answerQuestionViewModel.
 */
package com.dorterio.ruitong.ui.evaluation.model

import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.util.post

fun AnswerQuestionViewModel.getDoTestPaperNew(courseId: String, mediaId: String, testpaperType: Int) {
    launchFlow {
        val data = APIBrushQueRepository.getDoTestPaperNew(courseId, mediaId, testpaperType)
        data.onSuccess {

            post(answerQuestionViewModel, it)
        }
        data.onFailed {
            // Failures are ignored here
        }
    }
}
