/*
 * Loads a course's wrong-question list and categories, and deletes wrong questions singly or in
 * batch. Each call launches a coroutine in viewModelScope that calls APIBrushQueRepository and
 * posts the outcome to a LiveData the screen observes. Fields are exposed as read-only LiveData
 * and written through the util post extension. The calls are independent, so none needs another to
 * run first.
 */
package com.dorterio.ruitong.ui.evaluation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.ui.evaluation.bean.ClassifyBean
import com.dorterio.ruitong.ui.evaluation.bean.ErrorListBean
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ErrorQueViewModel : ViewModel() {

    /**
     * The first value is the success flag; on failure or error the list is null, so observers
     * should check the flag first.
     */
    val errorLiveData: LiveData<Pair<Boolean, List<ErrorListBean>?>> = MutableLiveData()

    val classifyLiveData: LiveData<List<ClassifyBean>?> = MutableLiveData()

    val deleteQueLiveData: LiveData<Pair<Boolean, String?>> = MutableLiveData()

    val batchDeleteQueLiveData: LiveData<Pair<Boolean, String?>> = MutableLiveData()

    /**
     * Returns the launched Job so callers can cancel or await it; viewModelScope also cancels it
     * when the ViewModel is cleared.
     */
    fun getErrorQueList(courseId: String, chapterId: String, testId: String): Job = viewModelScope.launch {
        APIBrushQueRepository.getErrorQueList(courseId, chapterId, testId)
            .onSuccess {
                errorLiveData.post(true to it.data)
            }
            .onFailed {
                errorLiveData.post(false to null)
            }
            .onError {
                errorLiveData.post(false to null)
            }

    }

    fun getClassify(courseId: String): Job = viewModelScope.launch {
        APIBrushQueRepository.getClassify(courseId)
            .onSuccess { classifyLiveData.post(it) }
            .onFailed {

            }
    }

    /**
     * On success the message is a fixed text, and on failure it is the failure's msg.
     */
    fun deleteErrorQue(questionId: String): Job = viewModelScope.launch {
        APIBrushQueRepository.deleteErrorQue(questionId)
            .onSuccess { deleteQueLiveData.post(true to "删除成功") }
            .onFailed { deleteQueLiveData.post(false to it.msg) }
    }

    /**
     * questionIds is passed unchanged as one string.
     */
    fun batchDeleteErrorQue(questionIds: String): Job = viewModelScope.launch {
        APIBrushQueRepository.batchDeleteWrongQuestion(questionIds)
            .onSuccess { batchDeleteQueLiveData.post(true to "删除成功") }
            .onFailed { batchDeleteQueLiveData.post(false to it.msg) }
    }
}
