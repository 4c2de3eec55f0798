/*
 * Loads the user's scholarship records 20 per page through APIRepository and posts each outcome to
 * scholarshipLiveData as a pair of an RL value and the result, which is null on failure.
 * refreshList starts again at page 1 and loadMore moves one page on; both go through
 * getMyScholarshipData. That method records the requested page in pageIndex before the call and
 * steps it back if a later page fails.
 */
package com.dorterio.ruitong.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.my.bean.AssetsBean
import com.dorterio.ruitong.ui.my.bean.MyScholarshipActionRequest
import com.dorterio.ruitong.util.post

import kotlin.Pair
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AssetsViewModel : ViewModel() {
    val scholarshipLiveData: LiveData<Pair<RL, AssetsBean?>> = MutableLiveData<Pair<RL, AssetsBean?>>()
    var pageIndex = 1
    /**
     * Each call launches its own coroutine and returns its Job, so callers can cancel or await it.
     */
    fun getMyScholarshipData(type: Int, pageNum: Int): Job {
        return viewModelScope.launch {
            // Set before the request; a failed later page is rolled back, so loadMore asks for it again.
            pageIndex = pageNum
            val result = APIRepository.getMyScholarship(
                MyScholarshipActionRequest(1, 1, pageNum, 20, type)
            )
            result.onSuccess {
                val current = it.scholarPage.current
                val pages = it.scholarPage.pages
                // More pages remain while the server's current page is below its page count; for
                // example, current 2 with pages 3 gives true, and current 3 with pages 3 gives
                // false.
                val loadMore = current < pages
                val isRefresh = pageNum == 1
                // Page 1 maps to REFRESH or REFRESH_END and later pages map to LOAD_MORE or
                // LOAD_MORE_END; the four branches cover every combination.
                val rl = when {
                    loadMore && isRefresh -> RL.REFRESH
                    !loadMore && isRefresh -> RL.REFRESH_END
                    loadMore && !isRefresh -> RL.LOAD_MORE
                    !loadMore && !isRefresh -> RL.LOAD_MORE_END
                    else -> RL.REFRESH
                }
                scholarshipLiveData.post(rl to it)
            }.onFailed {
                // The equality check stops a failure from overwriting pageIndex once a newer call
                // has changed it, and page 1 is never stepped back; for example, a failed page 3
                // sets pageIndex to 2.
                if (pageNum > 1 && pageIndex == pageNum) pageIndex = pageNum - 1
                scholarshipLiveData.post(RL.FAILED to null)
            }.onError {
                if (pageNum > 1 && pageIndex == pageNum) pageIndex = pageNum - 1
                scholarshipLiveData.post(RL.FAILED to null)
            }
        }
    }

    /**
     * Resetting to page 1 before the fetch makes a refresh discard whatever page loadMore had
     * reached.
     */
    fun refreshList(type:Int) {
        pageIndex = 1
        getMyScholarshipData(type, pageIndex)
    }

    fun loadMore(type:Int) {
        pageIndex += 1
        getMyScholarshipData(type, pageIndex)
    }
}
