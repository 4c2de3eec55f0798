/*
 * Fetches one test result by id from APIBrushQueRepository and exposes it read-only through
 * testResultLiveData; only the success branch posts a value.
 */
package com.dorterio.ruitong.ui.evaluation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.ui.evaluation.bean.TestResultBean
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TestResultViewModel : ViewModel() {

    private val _testResultLiveData = MutableLiveData<TestResultBean>()
    val testResultLiveData: LiveData<TestResultBean> = _testResultLiveData

    /**
     * The returned Job lets callers cancel or join the request, and it is cancelled with the view
     * model's scope.
     */
    fun getTestResultAction(testResultId: String): Job = viewModelScope.launch {
        // The empty onFailed block leaves the LiveData holding its previous value.
        APIBrushQueRepository.getTestResultAction(testResultId).onBrushSuccess {
            _testResultLiveData.post(it)
        }.onFailed {}
    }
}
