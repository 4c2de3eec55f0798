/*
 * Asks the repository to remove a favorite by targetType, targetId and id, then posts code 0 with
 * an empty message on success, or -1 with the failure message.
 */
package com.dorterio.ruitong.ui.evaluation.model

import com.dorterio.ruitong.net.APIBrushQueRepository

internal suspend inline fun AnswerQuestionViewModel.requestUnFavoriteQuestion(targetType: String,
                                                                       targetId: String,
                                                                       id: String) {
    val data = APIBrushQueRepository.unFavoriteQuestionAction(targetType, targetId, id)
    //=====  判断数据----
    data.onSuccess {
        //取消收藏 成功
        postUnFavoriteSuccess()
    }.onFailed { failed ->
        //取消收藏失败
        postUnFavoriteFailure(failed)
    }
}
