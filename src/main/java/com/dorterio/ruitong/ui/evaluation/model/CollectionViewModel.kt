/*
 * Loads all favorited questions for a course in the ViewModel's coroutine scope and publishes them
 * as a pair of a success flag and a list. The flag lets observers tell an empty collection apart
 * from a request that did not succeed.
 */
package com.dorterio.ruitong.ui.evaluation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.ui.evaluation.bean.CollectionListBean
import com.dorterio.ruitong.util.post

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CollectionViewModel : ViewModel()  {
    /**
     * First is true only on success; after a failure or an error, second is always an empty list.
     */
    val collectionViewModel: LiveData<Pair<Boolean, List<CollectionListBean>>> =
        MutableLiveData<Pair<Boolean, List<CollectionListBean>>>()


    /*
    * 获取课程的全部收藏题目，失败或出错时发送空列表
    * */
    fun getCollectionList(courseId: String): Job{
        // The returned Job lets a caller cancel the request, and viewModelScope cancels it when
        // the ViewModel is cleared.
        return viewModelScope.launch {
            APIBrushQueRepository.getAllFavoriteQuestion(
               courseId
            ).onSuccess {
                collectionViewModel.post( true to it)
            }.onFailed {
                // Failed and error outcomes post the same value, so observers cannot distinguish
                // them.
                collectionViewModel.post( false to emptyList<CollectionListBean>())
            }.onError {
                collectionViewModel.post( false to emptyList<CollectionListBean>())
            }
        }
    }
}
