/*
 * Loads a course's detail, its outline tree and a paged course plan list from APIRepository inside
 * viewModelScope, and publishes each successful result to a LiveData through post. The paged list
 * keeps its position in pageIndex: refreshList resets it to 1, loadMore advances it, and
 * getCoursePlan records the requested page and rolls it back when a later page fails.
 */
package com.dorterio.ruitong.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.home.bean.AuditionListBean
import com.dorterio.ruitong.ui.home.bean.CoursePlan
import com.dorterio.ruitong.ui.home.bean.HomeDetailBean
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeDetailViewModel : ViewModel() {

    /**
     * Exposed as read-only LiveData, but the MutableLiveData behind each one is what post writes
     * to.
     */
    val homeDetailLiveData: LiveData<HomeDetailBean> = MutableLiveData<HomeDetailBean>()

    val auditionListLiveData: LiveData<List<AuditionListBean>> = MutableLiveData<List<AuditionListBean>>()


    val coursePlanLiveData: LiveData<Pair<RL, List<CoursePlan>>> = MutableLiveData<Pair<RL, List<CoursePlan>>>()

    private var pageIndex = 1


    /**
     * 首页数据
     */
    fun getCourseDetail(courseId: String): Job =
        viewModelScope.launch {
            APIRepository.getCourseDetail(courseId)
                .onSuccess {
                    post(homeDetailLiveData, it)
                }
        }

    /**
     * 获取课程大纲
     */
    fun findVideoTree(no: String): Job =
        viewModelScope.launch {
            APIRepository.findVideoTree(no)
                .onSuccess {
                    // 默认展开第一项并选中其第一个子项
                    it.forEachIndexed { parentIndex, pItem ->
                        if (parentIndex == 0) {
                            pItem.showItems = true
                            pItem.child.forEachIndexed { childIndex, cItem ->
                                if (childIndex == 0) cItem.isCheck = true
                            }
                        }
                    }
                    post(auditionListLiveData, it)
                }
        }

    /** 查询课程数据列表 */
    fun getCoursePlan(rclKeyWord: String, page: Int): Job =
        viewModelScope.launch {
            pageIndex = page
            APIRepository.planCourseNew(page, 20, rclKeyWord)
                .onSuccess {
                    // A full page of 20 suggests more may follow. For example, page 1 with 20
                    // items gives REFRESH, and page 3 with 7 items gives LOAD_MORE_END.
                    val loadType = when {
                        it.coursePlanList.size == 20 && page == 1 -> RL.REFRESH
                        it.coursePlanList.size != 20 && page == 1 -> RL.REFRESH_END
                        it.coursePlanList.size == 20 && page != 1 -> RL.LOAD_MORE
                        it.coursePlanList.size != 20 && page != 1 -> RL.LOAD_MORE_END
                        else -> RL.REFRESH
                    }
                    post(coursePlanLiveData, Pair(loadType, it.coursePlanList))
                }
                .onFailed {
                    // The rollback applies only while pageIndex still equals this page, so a
                    // refresh started meanwhile is not overwritten. If loadMore from 2 to 3 fails,
                    // pageIndex returns to 2 and the next loadMore asks for 3 again.
                    if (page > 1 && pageIndex == page) pageIndex = page - 1
                    post(
                        coursePlanLiveData,
                        Pair(RL.FAILED, emptyList())
                    )
                }
                .onError {
                    if (page > 1 && pageIndex == page) pageIndex = page - 1
                    post(
                        coursePlanLiveData,
                        Pair(RL.FAILED, emptyList())
                    )
                }
        }

    fun refreshList(rclKeyWord: String) {
        pageIndex = 1
        getCoursePlan(rclKeyWord, 1)
    }

    fun loadMore(rclKeyWord: String) {
        // The pre-increment moves pageIndex before the request, so the failure rollback can undo
        // it.
        getCoursePlan(rclKeyWord, ++pageIndex)
    }

}
