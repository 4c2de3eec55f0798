/*
 * Posts -1 with the failure message, the same pair a failed submission posts.
 */
package com.dorterio.ruitong.ui.evaluation.model

import com.dorterio.ruitong.net.bean.ResponseFailed
import com.dorterio.ruitong.util.post

internal fun AnswerQuestionViewModel.postUnFavoriteFailure(failed:ResponseFailed){
    favoriteQuestionLiveData.post(-1 to failed.msg)
}
