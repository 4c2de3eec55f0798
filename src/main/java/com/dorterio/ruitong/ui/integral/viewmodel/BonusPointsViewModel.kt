/*
 * Loads the data behind the bonus points screens and publishes each result through its own
 * LiveData. Each public method starts a coroutine in viewModelScope, calls one APIRepository
 * endpoint and passes the outcome to post along with the matching LiveData. The virtual product
 * list is paged: refreshList and loadMore change pageIndex and then share getVirtualProduct, which
 * turns the page result into an RL load state. Task results are changed in place to set an icon
 * and a position before they are published.
 */
package com.dorterio.ruitong.ui.integral.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.R
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.integral.bean.IntegralTaskBean
import com.dorterio.ruitong.ui.integral.bean.InviteFriendBean
import com.dorterio.ruitong.ui.integral.bean.ShareCodeBean
import com.dorterio.ruitong.ui.integral.bean.VirtualRecord
import com.dorterio.ruitong.ui.integral.request.VirtualExchangeRequest
import com.dorterio.ruitong.ui.integral.request.VirtualProductRequest
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BonusPointsViewModel : ViewModel() {

    /**
     * 1-based page of the virtual product list. refreshList resets it to 1, loadMore raises it
     * before the fetch, and a failed fetch rolls it back.
     */
    private var pageIndex = 1

    /**
     * Holds the latest list request so refreshList can cancel it; otherwise a page that arrives
     * late could be posted after the reset.
     */
    private var productJob: Job? = null

    val integralTasksLiveData: LiveData<Pair<String, List<IntegralTaskBean>>> by lazy {
        MutableLiveData()
    }
    val integralShopLiveData: LiveData<String> = MutableLiveData()

    val virtualProductLiveData: LiveData<Triple<RL, String, List<VirtualRecord>?>> =
        MutableLiveData()

    val exchangeProductLiveData: LiveData<Pair<Boolean, String>> = MutableLiveData()

    val inviteLiveData: LiveData<InviteFriendBean> = MutableLiveData()

    val shareCodeLiveData: LiveData<ShareCodeBean> = MutableLiveData()

    fun getIntegralInfo() = viewModelScope.launch {
        val data = APIRepository.integralInfo()
        data.onSuccess {
            // Only tasks with state 0 are kept, and this filtered list, not the raw result, is
            // what gets published.
            val tasks = it.result.filter {
                it.state == 0
            }
            // filter copies the references, so icons set through singleTask and otherTasks change
            // the same objects that tasks holds.
            val singleTask = tasks.filter {
                it.integralActivityId == 2
            }
            singleTask.forEach {
                it.taskIcon = R.drawable.icon_jf_grrw
                it.positionType = "single"
            }
            val otherTasks = tasks.filter {
                it.integralActivityId != 2
            }

            //修改 taskIcon 和 positionType
            if (otherTasks.size <= 1) {
                otherTasks.forEach {
                    it.taskIcon = R.drawable.icon_share_ac
                    it.positionType = "single"
                }
            } else {
                // The index 0 check runs first, so 3 tasks become top, middle, bottom and 2 become
                // top, bottom; a single task goes through the branch above.
                otherTasks.forEachIndexed { index, integralTaskBean ->
                    integralTaskBean.taskIcon = if (integralTaskBean.integralActivityId == 4) {
                        R.drawable.icon_share_friend
                    } else {
                        R.drawable.icon_share_ac
                    }
                    integralTaskBean.positionType = when (index) {
                        0 -> "top"
                        otherTasks.size - 1 -> "bottom"
                        else -> "middle"
                    }
                }
            }
            post(integralTasksLiveData, it.jifen to tasks)
        }
    }

    fun getMembersInfo() = viewModelScope.launch {
        val data = APIRepository.membersInfo()
        data.onSuccess {
            post(integralShopLiveData, it.code)
        }
    }

    private fun getVirtualProduct() = viewModelScope.launch {
        // Keeps the requested page so the load type and the rollback use it even if pageIndex
        // changes while the request runs.
        val page = pageIndex
        val data = APIRepository.selectIntegralVirtualProductByPage(
            VirtualProductRequest(
                page, 10
            )
        )
        data.onSuccess {
            // For example, current 1 of pages 3 on page 1 gives REFRESH, and current 3 of 3 on
            // page 3 gives LOAD_MORE_END.
            val hasMore = it.resultPage.current < it.resultPage.pages
            val loadType = if (hasMore && page == 1) {
                RL.REFRESH
            } else if (!hasMore && page == 1) {
                RL.REFRESH_END
            } else if (hasMore && page != 1) {
                RL.LOAD_MORE
            } else {
                RL.LOAD_MORE_END
            }
            post(virtualProductLiveData, Triple(loadType, it.source, it.resultPage.records))
        }.onFailed {
            // The rollback happens only while pageIndex still equals this page, so it never undoes
            // a later refresh or loadMore. If page 3 fails, pageIndex returns to 2 and the next
            // loadMore asks for page 3 again.
            if (page > 1 && pageIndex == page) pageIndex = page - 1
            post(virtualProductLiveData, Triple(RL.FAILED, "", null))
        }.onError {
            if (page > 1 && pageIndex == page) pageIndex = page - 1
            post(virtualProductLiveData, Triple(RL.FAILED, "", null))
        }
    }

    fun refreshList() {
        productJob?.cancel()
        pageIndex = 1
        productJob = getVirtualProduct()
    }

    fun loadMore() {
        pageIndex++
        productJob = getVirtualProduct()
    }

    /**
     * Posts to the same LiveData as productMaterial, so an observer cannot tell which call
     * produced a result.
     */
    fun exchangeShop(productId: String) =
        viewModelScope.launch {
            val data = APIRepository.exchangeVirtualProduct(VirtualExchangeRequest(productId))
            data.onSuccess {
                post(exchangeProductLiveData, true to it.url)
            }.onFailed {
                post(exchangeProductLiveData, false to "")
            }
        }

    fun productMaterial(productId: String) =
        viewModelScope.launch {
            val data = APIRepository.productMaterial(VirtualExchangeRequest(productId))
            data.onSuccess {
                post(exchangeProductLiveData, true to it.url)
            }.onFailed {
                post(exchangeProductLiveData, false to "")
            }
        }

    fun getActivityInfo(type: Int) = viewModelScope.launch {
        val data = APIRepository.getActivityInfo(type)
        data.onSuccess {
            post(inviteLiveData, it.data)
        }.onFailed {

        }
    }

    /**
     * The QR code request uses the mId held in UserRepository.
     */
    fun getShareQrCode() = viewModelScope.launch {
        val mId = UserRepository.mId
        val data = APIRepository.getShareQrCode(mId)
        data.onSuccess {
            post(shareCodeLiveData, it)
        }.onFailed {

        }
    }
}
