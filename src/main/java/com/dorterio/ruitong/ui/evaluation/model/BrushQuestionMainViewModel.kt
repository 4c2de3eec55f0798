/*
 * Fetches statistics for one course id through the repository inside the ViewModel's coroutine
 * scope and exposes them through a single LiveData.
 */
package com.dorterio.ruitong.ui.evaluation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.ui.evaluation.bean.DataStatisticsBean
import com.dorterio.ruitong.util.post

import kotlinx.coroutines.launch

class BrushQuestionMainViewModel : ViewModel() {
    val dataStatisticsMainViewModel: LiveData<DataStatisticsBean> = MutableLiveData()

    /**
     * Only onBrushSuccess posts a value; on failure nothing is posted, so observers keep whatever
     * value they last received.
     */
    fun getDataStatistics(courseId: String) = viewModelScope.launch {
        APIBrushQueRepository.dataStatistics(courseId)
            .onBrushSuccess {
                dataStatisticsMainViewModel.post(it)
            }
            .onFailed {
            }
    }
}
