/*
 * Loads a paged exam list, an exam's detail and exam remarks through APIRepository in
 * viewModelScope coroutines, and publishes each result to its own LiveData via post. pageIndex is
 * shared by refreshList, loadMore and getExamList: the first two set or advance it, and the list
 * request reads it and rolls it back when a later page fails.
 */
package com.dorterio.ruitong.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.my.bean.ExamDescBean
import com.dorterio.ruitong.ui.my.bean.ExamDetailBean
import com.dorterio.ruitong.ui.my.bean.ExamRecord
import com.dorterio.ruitong.ui.my.request.ExamDetailRequest
import com.dorterio.ruitong.ui.my.request.ExamListRequest
import com.dorterio.ruitong.ui.my.request.ExamRemarkRequest
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.launch

/**
 * @Description: 我的考试相关
 */
class MyExamViewModel : ViewModel() {
    /**
     * Pairs the refresh/load state with that page's records; records are null when the response is
     * empty or the request fails.
     */
    val myExamListLiveData: LiveData<Pair<RL, List<ExamRecord>?>> = MutableLiveData()
    val myExamDetailListLiveData: LiveData<ExamDetailBean> = MutableLiveData()
    val myExamRemarkLiveData: LiveData<List<ExamDescBean>> = MutableLiveData()

    /**
     * Current 1-based page; loadMore advances it before requesting.
     */
    var pageIndex = 1

    fun getExamList(pageNum: Int) = viewModelScope.launch {
        pageIndex = pageNum
        val data = APIRepository.getExamList(ExamListRequest(pageIndex, 20))
        data.onSuccess {
            var rl = RL.REFRESH_END
            if (!ObjectUtils.isEmpty(it)) {
                // Example: current 1 of 3 pages with pageNum 1 gives REFRESH; current 3 of 3 with
                // pageNum 3 gives LOAD_MORE_END.
                val hasNext = it.current < it.pages
                val isRefresh = pageNum == 1
                rl = if (hasNext && isRefresh) {
                    RL.REFRESH
                } else if (!hasNext && isRefresh) {
                    RL.REFRESH_END
                } else if (hasNext && !isRefresh) {
                    RL.LOAD_MORE
                } else if (!hasNext && !isRefresh) {
                    RL.LOAD_MORE_END
                } else {
                    RL.REFRESH
                }
                myExamListLiveData.post(rl to it.records)
            }else{
                myExamListLiveData.post(rl to null)
            }
        }.onFailed {
            // Rolls back only if no newer call changed pageIndex, so a failed page 3 leaves it at
            // 2 and the next loadMore asks for 3 again.
            if (pageNum > 1 && pageIndex == pageNum) pageIndex = pageNum - 1
            myExamListLiveData.post(RL.FAILED to null)
        }.onError {
            if (pageNum > 1 && pageIndex == pageNum) pageIndex = pageNum - 1
            myExamListLiveData.post(RL.FAILED to null)
        }
    }

    fun refreshList() {
        pageIndex = 1
        getExamList(pageIndex)
    }

    fun loadMore() {
        getExamList(++pageIndex)
    }

    fun getExamDetail(examId: String, qno: String) = viewModelScope.launch {
        val data = APIRepository.getExamDetail(ExamDetailRequest(examId, qno))
        // Only success is posted; failures leave the LiveData unchanged.
        data.onSuccess {
            myExamDetailListLiveData.post(it)
        }
    }

    fun getExamRemark(ksbh: String, stringArray: List<String>) = viewModelScope.launch {
        val data = APIRepository.getExamRemark(ExamRemarkRequest(ksbh))
        data.onSuccess {
            val list = ArrayList<ExamDescBean>()
            // Every given string is paired with the same remark.
            stringArray.forEach { item ->
                list.add(ExamDescBean(item, it.remark))
            }
            myExamRemarkLiveData.post(list)
        }
    }
}
