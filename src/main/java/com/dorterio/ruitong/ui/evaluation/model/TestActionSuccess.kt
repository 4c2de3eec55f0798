/*
 * Posts code 3, which observers can tell apart from unfavorite's 0.
 */
package com.dorterio.ruitong.ui.evaluation.model

import com.dorterio.ruitong.util.post

internal fun AnswerQuestionViewModel.postTestActionSuccess(){
    //提交试卷成功
    favoriteQuestionLiveData.post(3 to "交卷成功")
}
