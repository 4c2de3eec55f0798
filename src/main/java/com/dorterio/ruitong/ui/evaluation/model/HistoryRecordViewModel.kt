/*
 * Loads a course's test paper history in pages of 20 and publishes each page, tagged with a
 * refresh or load-more status, to one LiveData. refreshList resets pageIndex to 1 and loadMore
 * advances it before fetching. When a later page fails, pageIndex is stepped back so the next
 * loadMore asks for the same page again.
 */
package com.dorterio.ruitong.ui.evaluation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.ui.evaluation.bean.HistoryRecordListBean
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.launch

class HistoryRecordViewModel:ViewModel(){

    var pageIndex = 1

    val historyRecordViewModel: LiveData<Pair<RL, List<HistoryRecordListBean>>> =
        MutableLiveData()

    fun getTestPaperList(courseId: String, pageNum: Int) = viewModelScope.launch{
        APIBrushQueRepository.getTestPaperList(courseId,pageNum,20).apply {
            onSuccess {
                // A full page of 20 items means more pages may follow
                val isNext = it.data.size == 20
                val isRefresh = pageNum == 1
                // For example, page 1 with 20 items gives REFRESH, while page 3 with 7 items gives
                // LOAD_MORE_END.
                val rl = when {
                    isNext && isRefresh -> RL.REFRESH
                    !isNext && isRefresh -> RL.REFRESH_END
                    isNext && !isRefresh -> RL.LOAD_MORE
                    !isNext && !isRefresh -> RL.LOAD_MORE_END
                    else -> RL.REFRESH
                }
                historyRecordViewModel.post(rl to it.data)
            }
            onFailed {
                // The step back happens only while pageIndex still equals the failed page, so a
                // refresh that reset it in the meantime is not undone.
                if (pageNum > 1 && pageIndex == pageNum) pageIndex = pageNum - 1
                historyRecordViewModel.post(RL.FAILED to emptyList())
            }
            onError {
                if (pageNum > 1 && pageIndex == pageNum) pageIndex = pageNum - 1
                historyRecordViewModel.post(RL.FAILED to emptyList())
            }
        }
    }

    fun refreshList(courseId: String){
        pageIndex = 1
        getTestPaperList(courseId, pageIndex)
    }

    fun loadMore(courseId: String){
        // The pre-increment stores the new page number before the request starts.
        getTestPaperList(courseId, ++pageIndex)
    }

}
