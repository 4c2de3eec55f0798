/*
 * Loads activity data for a screen through APIRepository calls, each launched in viewModelScope,
 * and hands every successful result to post along with the matching LiveData field. The list is
 * paged: refreshList and loadMore set pageIndex first, then getActivityData reads it, requests 20
 * items and posts an RL state together with the items. Only the list request handles failure. The
 * share-score path runs getIntegralInfo, then checkShareInfo, then activityRelationList, which
 * fills actShareListLiveData.
 */
package com.dorterio.ruitong.ui.jangwutang.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.home.bean.JwtDetailBean
import com.dorterio.ruitong.ui.home.request.ActivityDetailRequest
import com.dorterio.ruitong.ui.jangwutang.bean.ActList
import com.dorterio.ruitong.ui.jangwutang.bean.ActShareImageBean
import com.dorterio.ruitong.ui.jangwutang.bean.ActShareInfoBean
import com.dorterio.ruitong.ui.jangwutang.bean.ActShareListBean
import com.dorterio.ruitong.ui.jangwutang.bean.JwtActSearchInfoBean
import com.dorterio.ruitong.ui.jangwutang.bean.JwtActivityFilterBean
import com.dorterio.ruitong.ui.jangwutang.request.ActScoreInfoRequest
import com.dorterio.ruitong.ui.jangwutang.request.ActivityListRequest
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every field is exposed as read-only LiveData but built as MutableLiveData, so values reach it
 * only through post.
 */
class JwtActivityViewModel : ViewModel() {
    //列表
    val jwtListLiveData: LiveData<Pair<RL, List<ActList>>> = MutableLiveData()

    //当前加载页
    var pageIndex = 1

    //类型、状态
    val jwtTypeLiveData: LiveData<JwtActSearchInfoBean> = MutableLiveData()

    //时间
    val jwtTimeLiveData: LiveData<List<JwtActivityFilterBean>> = MutableLiveData()

    /**
     * Filled by getJwtDetail with the article details for one id and type.
     */
    val jwtActivityLiveData: LiveData<JwtDetailBean> = MutableLiveData()

    /**
     * Holds the total returned by activityOrder, set by getActivityNum.
     */
    val jwtActNumLiveData: LiveData<Int> = MutableLiveData()
    fun getJwtDetail(id: String, type: String) = viewModelScope.launch {
        APIRepository.articleDetails(ActivityDetailRequest(id, type))
            .onSuccess { post(jwtActivityLiveData, it) }
    }

    private fun getActivityData(actType: String, activityType: String, dateInt: String) =
        viewModelScope.launch {
            // The page number is captured at launch, so the first-page test and the rollback use
            // the page this request asked for, even if pageIndex changes before the reply arrives.
            val page = pageIndex
            APIRepository.activityInfoList(
                ActivityListRequest(
                    actType, activityType, dateInt, page, 20
                )
            ).onSuccess {
                //判断页数
                val hasMore = it.pageNum < it.totalPages
                val isFirstPage = (page == 1)
                // The state comes from first page versus later page and whether pageNum is below
                // totalPages; for example, page 2 with pageNum 2 and totalPages 2 gives
                // LOAD_MORE_END.
                val rl = when {
                    hasMore && isFirstPage -> RL.REFRESH
                    !hasMore && isFirstPage -> RL.REFRESH_END
                    hasMore && !isFirstPage -> RL.LOAD_MORE
                    !hasMore && !isFirstPage -> RL.LOAD_MORE_END
                    else -> RL.REFRESH
                }
                post(jwtListLiveData, rl to it.list)
            }.onFailed {
                // Undoes loadMore's increment only while no newer call has moved pageIndex, and
                // never below page 1; if loadMore asked for page 3 and failed, pageIndex returns
                // to 2, so the next loadMore asks for 3 again.
                if (page > 1 && pageIndex == page) pageIndex--
                post(jwtListLiveData, RL.FAILED to listOf())
            }.onError {
                if (page > 1 && pageIndex == page) pageIndex--
                post(jwtListLiveData, RL.FAILED to listOf())
            }
        }

    fun refreshList(actType: String, activityType: String, dateInt: String) {
        // Must be reset before getActivityData, which reads pageIndex at launch.
        pageIndex = 1
        getActivityData(actType, activityType, dateInt)
    }

    fun loadMore(actType: String, activityType: String, dateInt: String) {
        // Incremented before the request; the failure branches roll it back.
        pageIndex++
        getActivityData(actType, activityType, dateInt)
    }

    fun getActivityNum() = viewModelScope.launch {
        APIRepository.activityOrder().onSuccess {
            post(jwtActNumLiveData, it.total)
        }
    }

    /**
     * 获取活动搜索条件
     */
    fun getActivitySearchInfo() = viewModelScope.launch {
        APIRepository.getActivitySearchInfo().onSuccess { ret ->
            val typeList = mutableListOf(JwtActivityFilterBean("", "全部"))
            // A 全部 entry is put first in both lists ahead of the server values; the middle list of
            // the bean is left empty.
            val actType = mutableListOf(JwtActivityFilterBean("", "全部"))
            typeList.addAll(ret.actType)
            actType.addAll(ret.newActivityType)
            post(
                jwtTypeLiveData,
                JwtActSearchInfoBean(typeList, listOf(), actType)
            )
        }
    }

    /**
     * 获取活动时间筛选项
     */
    fun getJwtActTime() = viewModelScope.launch {
        // Fixed options posted without any network call.
        post(
            jwtTimeLiveData,
            listOf(
                JwtActivityFilterBean("", "全部"),
                JwtActivityFilterBean("1", "本周"),
                JwtActivityFilterBean("2", "近15天"),
                JwtActivityFilterBean("3", "近30天")
            )
        )
    }

    val actShareListLiveData: LiveData<ActShareListBean> = MutableLiveData()
    fun activityRelationList(activityId: String) = viewModelScope.launch {
        APIRepository.activityRelationList(activityId)
            .onSuccess { post(actShareListLiveData, it) }
    }

    val actShareImageLiveData: LiveData<ActShareImageBean> = MutableLiveData()

    fun getQrCodeByActivity(activityId: String) = viewModelScope.launch {
        APIRepository.getQrCodeByActivity(activityId)
            .onSuccess { post(actShareImageLiveData, it) }
    }

    /**
     * 活动分享积分
     */
    val actShareScoreLiveData: LiveData<ActShareInfoBean> = MutableLiveData()
    fun getIntegralInfo(businessId: String) =
        viewModelScope.launch {
            APIRepository.getIntegralInfo(ActScoreInfoRequest(businessId, "3"))
                .onSuccess {
                    // The source string is parsed as a number, and nothing happens unless it is
                    // above zero; for example, "0" posts nothing, while "5" starts checkShareInfo
                    // and posts the bean.
                    if (!it.source.isNullOrEmpty() && it.source!!.toDouble() > 0) {
                        // Launches its own coroutine, so the post below does not wait for it.
                        checkShareInfo(businessId)
                        post(actShareScoreLiveData, it)
                    }
                }
        }

    private fun checkShareInfo(businessId: String) =
        viewModelScope.launch {
            APIRepository.checkShareInfo(ActScoreInfoRequest(businessId, "1"))
                .onSuccess {
                    // On success, reloads the relation list for the same id into
                    // actShareListLiveData.
                    activityRelationList(businessId)

                }
        }

}
