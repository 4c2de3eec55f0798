/*
 * Fetches the question list through the repository in the ViewModel's coroutine scope and
 * publishes the result as a status code paired with a list. Observers read a single LiveData, and
 * both the failed and the error outcome carry an empty list, so only the code tells them apart.
 */
package com.dorterio.ruitong.ui.evaluation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.ui.evaluation.bean.QuestionListBean
import com.dorterio.ruitong.util.post

import kotlinx.coroutines.launch

class BrushQuestionHomeViewModel : ViewModel() {
    // First value: 0 = success, 1 = failed, 2 = error
    val brushQuestionHomeViewModel: LiveData<Pair<Int?, List<QuestionListBean>>> = MutableLiveData()

    /**
     * Each call launches a new coroutine that is cancelled when the ViewModel is cleared.
     */
    fun getBrushQuestionList() = viewModelScope.launch {
        APIBrushQueRepository.getTestCourse()
            .onSuccess {
                brushQuestionHomeViewModel.post(0 to it)
            }
            .onFailed {
                brushQuestionHomeViewModel.post(1 to emptyList())
            }
            .onError {
                brushQuestionHomeViewModel.post(2 to emptyList())
            }
    }
}
