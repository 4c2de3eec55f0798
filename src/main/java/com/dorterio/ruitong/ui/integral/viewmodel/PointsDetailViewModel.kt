/*
 * Pages integral records into integralDetailLiveData: refreshList resets pageIndex to 1, loadMore
 * advances it, and both fetch that page, ten records each, in viewModelScope. Success posts an RL
 * state with the records; failure or error posts FAILED with null and may step pageIndex back so
 * the next loadMore retries that page.
 */
package com.dorterio.ruitong.ui.integral.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.integral.bean.Record
import com.dorterio.ruitong.ui.integral.request.VirtualProductRequest
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PointsDetailViewModel : ViewModel() {

    var pageIndex: Int = 1

    val integralDetailLiveData: LiveData<Pair<RL, List<Record>?>> = MutableLiveData()

    fun getIntegralRecord(): Job {
        // Captured before launching so the response is judged against the page it asked for, even
        // if pageIndex changes meanwhile.
        val requestedPage = pageIndex
        return viewModelScope.launch {
            APIRepository.integralRecordInfo(
                VirtualProductRequest(
                    pageNum = requestedPage,
                    pageSize = 10
                )
            ).onSuccess {
                val isRemains = it.current < it.pages
                val firstPage = (requestedPage == 1)

                // E.g. current 2 of 2 pages on requestedPage 2 gives LOAD_MORE_END.
                val state = when {
                    isRemains && firstPage -> RL.REFRESH
                    !isRemains && firstPage -> RL.REFRESH_END
                    isRemains && !firstPage -> RL.LOAD_MORE
                    !isRemains && !firstPage -> RL.LOAD_MORE_END
                    else -> RL.REFRESH
                }
                integralDetailLiveData.post(state to it.records)
            }.onFailed {
                // Rolls back only if no later refresh or loadMore changed pageIndex; page 1 is
                // never rolled back.
                if (requestedPage > 1 && pageIndex == requestedPage) pageIndex--
                integralDetailLiveData.post(RL.FAILED to null)
            }.onError {
                if (requestedPage > 1 && pageIndex == requestedPage) pageIndex--
                integralDetailLiveData.post(RL.FAILED to null)
            }
        }
    }

    fun refreshList() {
        pageIndex = 1
        getIntegralRecord()
    }

    fun loadMore() {
        pageIndex++
        getIntegralRecord()
    }

}
