/*
 * Fetches the mock exam data for a course and posts it to mockExamLiveData for the screen to
 * observe.
 */
package com.dorterio.ruitong.ui.evaluation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.ui.evaluation.bean.MockExamBean
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.launch

class MockExamViewModel: ViewModel() {

    val mockExamLiveData: LiveData<MockExamBean> = MutableLiveData()

    fun getMockExamList(courseId: String) = viewModelScope.launch {
        
        APIBrushQueRepository.getShowMockExam(courseId).apply {
            onSuccess {
                mockExamLiveData.post(it)
            }
            // A failure posts nothing, so observers keep whatever value they last received.
            onFailed {

            }
        }
    }
}
