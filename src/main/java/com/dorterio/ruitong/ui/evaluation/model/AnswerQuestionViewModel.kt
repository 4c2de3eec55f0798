/*
 * Connects the answer-question screen to APIBrushQueRepository. Each public method launches a
 * coroutine in viewModelScope, so the work is cancelled when the view model is cleared. The screen
 * reads results through read-only LiveData backed by private mutable holders. Paper loading and
 * favoriting post to their own holders here. Every other action calls a request helper, and the
 * helpers for mock-test info, answer suspension and submission receive this view model as an
 * argument.
 */
package com.dorterio.ruitong.ui.evaluation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.ui.evaluation.bean.QuestionBean
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.launch

class AnswerQuestionViewModel : ViewModel() {

    /**
     * The type is nullable, so observers of answerQuestionViewModel must accept a null question
     * bean.
     */
    private val _answerQuestionViewModel = MutableLiveData<QuestionBean?>()
    val answerQuestionViewModel: LiveData<QuestionBean?>
        get() = _answerQuestionViewModel


    private val _choiceAnswerLiveData = MutableLiveData<Pair<Boolean, String>>()
    val choiceAnswerLiveData: LiveData<Pair<Boolean, String>> get() = _choiceAnswerLiveData

    /**
     * The first value is 1 on success and 0 on failure. The second is empty on success and holds
     * the failure message otherwise, for example 0 to the server's msg.
     */
    private val _favoriteQuestionLiveData = MutableLiveData<Pair<Int, String>>()
    val favoriteQuestionLiveData: LiveData<Pair<Int, String>> get() = _favoriteQuestionLiveData


    /**
     * Only a success updates answerQuestionViewModel. A failed load leaves the previously posted
     * bean in place, and nothing signals the failure to observers.
     */
    fun getDoTestPaperNew(courseId: String, mediaId: String, testpaperType: Int) =
        viewModelScope.launch {
            APIBrushQueRepository.getDoTestPaperNew(courseId, mediaId, testpaperType)
                .onSuccess {
                    _answerQuestionViewModel.post(it)
                }
        }

    fun getSelectedTestPaperAction(courseId: String, mediaId: String) = viewModelScope.launch {
        requestSelectedTestPaperAction(courseId, mediaId)
    }

    fun getDoWrongTestPaper(courseId: String) = viewModelScope.launch {
        requestDoWrongTestPaper(courseId)
    }

    fun getShowMockTestInfo(courseId: String) = viewModelScope.launch {
        requestShowMockTestInfo(courseId, this@AnswerQuestionViewModel)
    }

    fun postTestSuspendNewAction(id: String, answer: String, questionId: String) =
        viewModelScope.launch {
            requestPostTestSuspendNewAction(id, answer, questionId, this@AnswerQuestionViewModel)
        }


    fun favoriteQuestion(targetType: String, targetId: String, id: String) =
        viewModelScope.launch {

            // Both outcomes post to favoriteQuestionLiveData, so each call produces exactly one
            // emission that the UI can check.
            APIBrushQueRepository.favoriteQuestionAction(targetType, targetId, id)
                .onSuccess {
                    _favoriteQuestionLiveData.post(1 to "")
                }

                .onFailed {
                    _favoriteQuestionLiveData.post(0 to it.msg)
                }


        }

    fun unFavoriteQuestion(targetType: String, targetId: String, id: String) =
        viewModelScope.launch {
            requestUnFavoriteQuestion(targetType, targetId, id)
        }

    // The result of solving a question is not reported back to the UI.
    fun doSolveQuestion(id: String, answer: String, questionId: String, questionType: String) =
        viewModelScope.launch {
            APIBrushQueRepository.doSolveQuestion(id, answer, questionId, questionType)
                .onSuccess {
                }
                .onFailed {
                }
        }

    fun submitTestNewAction(testResultId: String, usedTime: String, testpaperType: Int) =
        viewModelScope.launch {
            requestSubmitTestNewAction(
                testResultId,
                usedTime,
                testpaperType,
                this@AnswerQuestionViewModel
            )
        }

    /**
     * Unlike the submit helper, this call gets no reference to the view model.
     */
    fun suspendTestAction(testResultId: String, usedTime: String) = viewModelScope.launch {
        requestSuspendTestAction(testResultId, usedTime)
    }
}
