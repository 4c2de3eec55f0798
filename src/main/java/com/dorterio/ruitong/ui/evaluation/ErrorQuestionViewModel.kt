/*
 * Fetches question detail from APIBrushQueRepository in ViewModel-scoped coroutines and passes
 * each success, via post, into one observed LiveData.
 */
package com.dorterio.ruitong.ui.evaluation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.ui.evaluation.bean.ErrorDetailBean
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ErrorQuestionViewModel : ViewModel() {
    /**
     * Both actions write here, so if both run, observers keep whichever success is posted last.
     */
    val errorDetailLiveData: LiveData<ErrorDetailBean> = MutableLiveData()
    /**
     * Returns the Job so callers can cancel the request.
     */
    fun getErrorDetailAction(questionId: String): Job = viewModelScope.launch {
        APIBrushQueRepository.getWrongDetail(questionId).onBrushSuccess {
            post(errorDetailLiveData, it)
        }.onFailed {
        }
    }
    /**
     * Same flow, but the lookup also takes testId.
     */
    fun getFavoriteInfoAction(questionId: String,testId:String): Job = viewModelScope.launch {
        APIBrushQueRepository.getFavoriteInfoAction(questionId,testId).onBrushSuccess {
            post(errorDetailLiveData, it)
        }.onFailed {
        }
    }
}
