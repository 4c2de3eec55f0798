/*
 * Posts -1 with the failure message, the same pair a failed unfavorite posts.
 */
package com.dorterio.ruitong.ui.evaluation.model

import com.dorterio.ruitong.net.bean.ResponseFailed
import com.dorterio.ruitong.util.post

internal fun AnswerQuestionViewModel.postTestActionFailure(failed:ResponseFailed){
    favoriteQuestionLiveData.post(-1 to failed.msg)
}
