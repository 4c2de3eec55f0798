/*
 * Posts code 0 with an empty message, so observers must key on the code.
 */
package com.dorterio.ruitong.ui.evaluation.model

import com.dorterio.ruitong.util.post

internal fun AnswerQuestionViewModel.postUnFavoriteSuccess(){
    favoriteQuestionLiveData.post(0 to "")
}
