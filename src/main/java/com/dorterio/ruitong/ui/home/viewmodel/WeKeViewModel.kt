/*
 * Loads a free and a paid video list page by page and posts each result to the UI with a load
 * type. The load type tells whether the page was the first or a later one and whether more pages
 * follow. Refresh calls reset a page counter to 1 before fetching, and load-more calls raise it
 * first. Each fetch runs in viewModelScope and stores the page it asked for. On failure it steps
 * the counter back so the same page is requested again. The two lists keep separate counters and
 * LiveData.
 */
package com.dorterio.ruitong.ui.home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.easefun.polyvsdk.bean.PolyVideoListBean
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.repository.LikeCourseClassifyRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.home.bean.FreeVideoBean
import com.dorterio.ruitong.ui.home.bean.VideoRecord
import com.dorterio.ruitong.ui.home.request.ChargeVideoRequest
import com.dorterio.ruitong.ui.home.request.FreeVideoRequest
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WeKeViewModel : ViewModel() {

    /**
     * Posted through the post extension; the bean is null when the load failed.
     */
    val freeWkLiveData: LiveData<Pair<RL, FreeVideoBean?>> = MutableLiveData()

    val payWkLiveData: LiveData<Pair<RL, List<VideoRecord>?>> = MutableLiveData()

    val weKeVideoDirLiveData: LiveData<List<PolyVideoListBean>> = MutableLiveData()

    /**
     * Page last requested for the free list; it starts at 1.
     */
    private var pageIndex = 1

    private var paypageIndex = 1

    fun getFreeWeKe(pageNum: Int, labelName: String): Job = viewModelScope.launch {
        pageIndex = pageNum
        // A class name from the liked-classify repository is sent only when there is no oauth
        // token; with a token an empty name is sent.
        val className =
            if (TextUtils.isEmpty(UserRepository.oauth_token)) LikeCourseClassifyRepository.getClassifyName() else ""
        // Each page asks for 20 items.
        val freeVideoRequest = FreeVideoRequest(className, labelName, pageNum, 20)
        val result = APIRepository.getFreeWeKe(freeVideoRequest)
        result.onSuccess {
            val pageCurrent = it.learnVideoPage.current
            val pageCount = it.learnVideoPage.pages
            // For example, current 2 of 3 pages gives hasNext true, so a request for page 2 yields
            // LOAD_MORE.
            val hasNext = pageCurrent < pageCount
            val firstPage = pageNum == 1
            val innerLoadType = if (hasNext && firstPage) {
                RL.REFRESH
            } else if (!hasNext && firstPage) {
                RL.REFRESH_END
            } else if (hasNext && !firstPage) {
                RL.LOAD_MORE
            } else if (!hasNext && !firstPage) {
                RL.LOAD_MORE_END
            } else RL.REFRESH
            freeWkLiveData.post(innerLoadType to it)
        }.onFailed {
            // The counter rolls back only if no later call has changed it, and page 1 is never
            // rolled back. For example, a failed page 3 sets the counter to 2, so the next
            // loadMore asks for page 3 again.
            if (pageNum > 1 && pageIndex == pageNum) pageIndex = pageNum - 1
            freeWkLiveData.post(RL.FAILED to null)
        }.onError {
            if (pageNum > 1 && pageIndex == pageNum) pageIndex = pageNum - 1
            freeWkLiveData.post(RL.FAILED to null)
        }
    }

    fun refreshList(labelName: String) {
        pageIndex = 1
        getFreeWeKe(1, labelName)
    }

    fun loadMore(labelName: String) {
        // The prefix increment stores the new page before the request starts.
        getFreeWeKe(++pageIndex, labelName)
    }

    fun getPayWeKe(pageNum: Int): Job = viewModelScope.launch {
        paypageIndex = pageNum
        val payVideoRequest = ChargeVideoRequest(pageNum, 20)
        val result = APIRepository.getPayWeKe(payVideoRequest)
        result.onSuccess {
            val pageCurrent = it.current
            val pageCount = it.pages
            val hasNext = pageCurrent < pageCount
            val firstPage = pageNum == 1
            val innerLoadType = if (hasNext && firstPage) {
                RL.REFRESH
            } else if (!hasNext && firstPage) {
                RL.REFRESH_END
            } else if (hasNext && !firstPage) {
                RL.LOAD_MORE
            } else if (!hasNext && !firstPage) {
                RL.LOAD_MORE_END
            } else RL.REFRESH
            // Only the records are posted, not the paging fields.
            payWkLiveData.post(innerLoadType to it.records)
        }.onFailed {
            if (pageNum > 1 && paypageIndex == pageNum) paypageIndex = pageNum - 1
            payWkLiveData.post(RL.FAILED to null)
        }.onError {
            if (pageNum > 1 && paypageIndex == pageNum) paypageIndex = pageNum - 1
            payWkLiveData.post(RL.FAILED to null)
        }
    }

    fun refreshPayList() {
        paypageIndex = 1
        getPayWeKe(1)
    }

    fun loadMorePay() {
        getPayWeKe(++paypageIndex)
    }

}
