/*
 * Lets screens load a daily practice, fetch its questions, submit the paper, read the result and
 * list choice-question exams. Each public method launches one repository call in viewModelScope
 * and returns the Job. Any successful result is handed to the util post infix on one of the
 * LiveData fields. The fields are typed as read-only LiveData but created as MutableLiveData.
 */
package com.dorterio.ruitong.ui.practise.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.evaluation.bean.QuestionList
import com.dorterio.ruitong.ui.practise.bean.DailyPracticeBean
import com.dorterio.ruitong.ui.practise.bean.ExamByClassBean
import com.dorterio.ruitong.ui.practise.bean.PracticeTestResultBean
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DailyPracticeViewModel : ViewModel(){

    /**
     * Observers see a read-only type; this class writes to the field through post.
     */
    val dailyPracticeViewModel: LiveData<DailyPracticeBean> = MutableLiveData<DailyPracticeBean>()

    val doDailyPracticeViewModel: LiveData<List<QuestionList>> = MutableLiveData<List<QuestionList>>()


    //提交刷题-每日一练
    val submitTestPaperLiveData: LiveData<Pair<Boolean,String>> = MutableLiveData<Pair<Boolean,String>>()

    //查看刷题考试结果--每日一练
    val testResultLiveData: LiveData<PracticeTestResultBean> = MutableLiveData<PracticeTestResultBean>()

    //获取选择题试卷
    val examByClassLiveData: LiveData<List<ExamByClassBean>> = MutableLiveData<List<ExamByClassBean>>()

    /**
     *   获取每日一练
     */
    fun getDailyPractice(courseBM:String): Job {
        // Each call starts a separate coroutine, so repeated calls can run at once. The coroutine
        // is cancelled when the ViewModel is cleared.
        return viewModelScope.launch {
            APIBrushQueRepository.getDailyPractice(courseBM)
                .onSuccess { dailyPracticeViewModel post it }
                .onFailed {}
        }
    }

    /**
     *  做每日一练
     */
    fun doDailyPractice(courseBM:String,timeDay:String):Job{
        // Questions are requested by both course and day.
        return viewModelScope.launch {
            APIBrushQueRepository.doDailyPractice(courseBM,timeDay)
                .onSuccess { doDailyPracticeViewModel post it }
                .onFailed {  }
        }

    }

    /**
     *  提交天天练试卷
     */
    fun submitTestPaperDaily(testResultId:String):Job{
        return viewModelScope.launch {
            // The second argument is fixed at 6 for every call.
            APIBrushQueRepository.submitTestPaperDaily(testResultId,6)
                .onBrushSuccess { submitTestPaperLiveData post(true to it.toString()) }
                .onFailed { submitTestPaperLiveData post(false to it.msg)}
        }
    }

    /**
     *   获取提交试卷后的考试结果
     */
    fun testResultDaily(id:String):Job{
        return viewModelScope.launch {
            // Only onBrushSuccess is attached, so a failed call posts nothing.
            APIBrushQueRepository.testResultDaily(id)
                .onBrushSuccess {  testResultLiveData post it }
        }
    }

    /**
     *   获取选择题考试
     */
    fun findExamByClassify(classifyId:String):Job{
        return viewModelScope.launch {
            // This call goes through APIRepository, not APIBrushQueRepository.
            APIRepository.findExamByClassify(classifyId)
                .onSuccess {
                    examByClassLiveData post it
                }
                .onFailed {

                }
        }

    }
}
