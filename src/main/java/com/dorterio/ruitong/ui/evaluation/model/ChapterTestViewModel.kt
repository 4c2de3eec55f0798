/*
 * Loads a course's chapter test list through APIBrushQueRepository.getTestPaper in the ViewModel's
 * coroutine scope and publishes a successful result to an observable list.
 */
package com.dorterio.ruitong.ui.evaluation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.ui.evaluation.bean.ChapterTestBean
import com.dorterio.ruitong.util.post

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChapterTestViewModel : ViewModel()  {
    /**
     * Exposed as read-only LiveData, so observers cannot set it; writes go through post.
     */
    val chapterTestViewModel: LiveData<List<ChapterTestBean>> =
        MutableLiveData<List<ChapterTestBean>>()


    /*
    * 获取课程的章节测试列表
    * */
    fun getChapterTestList(courseId: String,): Job{
        return viewModelScope.launch {
            APIBrushQueRepository.getTestPaper(
               courseId,0
            ).onSuccess {
                // Only success posts; the empty failure handler leaves observers with the previous
                // list, or with no value yet.
                chapterTestViewModel.post( it)
            }.onFailed {

            }
        }
    }
}
