/*
 * Loads the data for a home screen (banners, course category groups, a paged course list, free
 * videos, activities and interest categories), each in a viewModelScope coroutine that calls
 * APIRepository and posts the result to a LiveData field typed as read-only. Several requests
 * check whether UserRepository.oauth_token is empty: if it is, they take a category id, name or
 * list from LikeCourseClassifyRepository, and otherwise they send an empty string or use the
 * server's list. The paged list shares pageIndex across refreshList, loadMore and
 * getCourseListData.
 */
package com.dorterio.ruitong.ui.home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.repository.LikeCourseClassifyRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.home.bean.HomeBannerBean
import com.dorterio.ruitong.ui.home.bean.HomeCourseClassifyBean
import com.dorterio.ruitong.ui.home.bean.HomeListRecord
import com.dorterio.ruitong.ui.home.bean.HotActBean
import com.dorterio.ruitong.ui.home.bean.VideoRecord
import com.dorterio.ruitong.ui.home.request.FreeVideoRequest
import com.dorterio.ruitong.ui.home.request.HomeBannerRequest
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    /**
     * The Int in the pair is 0 on success, 1 on onFailed and 2 on onError, and the list is empty
     * in both failure cases.
     */
    val hotWkLiveData: LiveData<Pair<Int, List<VideoRecord>>> = MutableLiveData()

    val courseTypeLiveData: LiveData<List<HomeCourseClassifyBean>> = MutableLiveData()
    /**
     * A null list is posted only with RL.FAILED.
     */
    val courseListLiveData: LiveData<Pair<RL, List<HomeListRecord>?>> = MutableLiveData()

    /**
     * The Int in the pair is the banner type that was requested, so observers can tell apart the
     * responses of calls with different types that share this one LiveData.
     */
    val homeBannerLiveData: LiveData<Pair<Int, List<HomeBannerBean>>> = MutableLiveData()

    val choiceInterestLiveData: LiveData<List<HomeCourseClassifyBean>> = MutableLiveData()


    /**
     * Uses the same 0, 1 and 2 status codes as hotWkLiveData.
     */
    val hotActLiveData: LiveData<Pair<Int, List<HotActBean>>> = MutableLiveData()
    /**
     * Holds the last page requested and is changed by refreshList, loadMore and the failure
     * rollback in getCourseListData.
     */
    var pageIndex = 1

    fun getHomeBanner(type: Int, courseClassifyId: String) = viewModelScope.launch {
        // Only type 2 ignores courseClassifyId. It uses the locally stored id when there is no
        // token and an empty string when there is one.
        val cId = if (type == 2) {
            if (TextUtils.isEmpty(UserRepository.oauth_token)) {
                LikeCourseClassifyRepository.getClassifyId()
            } else {
                ""
            }
        } else {
            courseClassifyId
        }
        val request = HomeBannerRequest(2, type, cId)
        APIRepository.appBanner(request).onSuccess {
            // For type 3, each banner's viewType is set to the list size capped at 3. For example,
            // 2 banners both get 2 and 5 banners all get 3. An empty list takes the else branch
            // but has nothing to mark.
            if (type == 3) {
                when (it.size) {
                    1 -> {
                        for (bean in it) {
                            bean.viewType = 1
                        }
                    }

                    2 -> {
                        for (bean in it) {
                            bean.viewType = 2
                        }
                    }

                    else -> {
                        for (bean in it) {
                            bean.viewType = 3
                        }
                    }
                }
            }
            homeBannerLiveData.post(type to it)
        }.onFailed {
            // A failure still posts, with the same type and an empty list, so the observer for
            // that type always receives an answer.
            homeBannerLiveData.post(type to emptyList())
        }.onError {
            homeBannerLiveData.post(type to emptyList())
        }
    }

    fun getCourseClassify(type: Int) = viewModelScope.launch {
        APIRepository.getCourseClassify(type).onSuccess {
            val homeCourseClassifyList = mutableListOf<HomeCourseClassifyBean>()
            val customCourseClassifyList = mutableListOf<HomeCourseClassifyBean>()
            // Type 1 always uses the server's recommended list. Other types use the locally stored
            // list when no token is present.
            val courseCList = if (type == 1) {
                it.recommendCourseClassifyList ?: emptyList()
            } else {
                if (TextUtils.isEmpty(UserRepository.oauth_token)) {
                    LikeCourseClassifyRepository.getHomeClassifyList()
                } else {
                    it.recommendCourseClassifyList ?: emptyList()
                }
            }
            // The recommended list is wrapped as a leading group with id "-1" only when it is
            // non-empty. For type 1, each of its items also gets parentId "-1". The server's
            // courseClassifyList is then appended after it.
            if (courseCList.isNotEmpty()) {
                if (type == 1) {
                    courseCList.forEach { item ->
                        item.parentId = "-1"
                    }
                }
                homeCourseClassifyList.add(
                    HomeCourseClassifyBean(
                        if (type == 1) {
                            "热门推荐"
                        } else {
                            "推荐"
                        }, "-1", courseCList
                    )
                )
            }
            homeCourseClassifyList.addAll(it.courseClassifyList)

            // Only onSuccess is handled, so a failed request posts nothing here.
            courseTypeLiveData.post(homeCourseClassifyList)
        }
    }

    fun getHotWeKe() = viewModelScope.launch {
        val cName = if (TextUtils.isEmpty(UserRepository.oauth_token)) {
            LikeCourseClassifyRepository.getClassifyName()
        } else {
            ""
        }
        val request = FreeVideoRequest(cName, "", 1, 3)

        APIRepository.getFreeWeKe(request).onSuccess {
            hotWkLiveData.post(0 to it.learnVideoPage.records)
        }.onFailed {
            hotWkLiveData.post(1 to emptyList())
        }.onError {
            hotWkLiveData.post(2 to emptyList())
        }
    }

    fun getHotAct() = viewModelScope.launch {
        APIRepository.findActivity().onSuccess {
            hotActLiveData.post(0 to it)
        }.onFailed {
            hotActLiveData.post(1 to emptyList())
        }.onError {
            hotActLiveData.post(2 to emptyList())
        }
    }

    fun getCourseListData(pageNum: Int, classId: String) = viewModelScope.launch {
        // The success branch reads pageNum, not this field, when choosing between the refresh and
        // load-more states.
        pageIndex = pageNum
        val cId = if (TextUtils.isEmpty(UserRepository.oauth_token)) {
            LikeCourseClassifyRepository.getClassifyId()
        } else {
            ""
        }
        APIRepository.getHomeCourseList(classId, pageNum, 20, cId).onSuccess {
            // A full page of 20 records means more may follow. For example, page 3 with 20 records
            // gives LOAD_MORE, while page 3 with 7 records gives LOAD_MORE_END.
            val type = if (it.records.size == 20) {
                if (pageNum == 1) {
                    RL.REFRESH
                } else {
                    RL.LOAD_MORE
                }
            } else {
                if (pageNum == 1) {
                    RL.REFRESH_END
                } else {
                    RL.LOAD_MORE_END
                }
            }
            courseListLiveData.post(type to it.records)
        }.onFailed {
            // A failed later page steps pageIndex back so the next loadMore asks for the same page
            // again. For example, a failed page 3 resets it to 2. This happens only if no newer
            // call has already changed pageIndex.
            if (pageNum > 1 && pageIndex == pageNum) pageIndex = pageNum - 1
            courseListLiveData.post(RL.FAILED to null)
        }.onError {
            if (pageNum > 1 && pageIndex == pageNum) pageIndex = pageNum - 1
            courseListLiveData.post(RL.FAILED to null)
        }
    }

    fun refreshList(classId: String) {
        pageIndex = 1
        getCourseListData(pageIndex, classId)
    }

    fun loadMore(classId: String) {
        // The field is incremented before the request and is rolled back by getCourseListData if
        // that request fails.
        pageIndex++
        getCourseListData(pageIndex, classId)
    }

    fun getMyInterest() = viewModelScope.launch {
        // Without a token, the local list is posted and no request is sent.
        if (TextUtils.isEmpty(UserRepository.oauth_token)) {
            val classList = LikeCourseClassifyRepository.getClassifyHomeList()
            choiceInterestLiveData.post(classList)
            return@launch
        }
        APIRepository.myInterest().onSuccess {
            // The server's interests become groups with empty child lists. An empty result,
            // onFailed or onError falls back to the local list.
            if (it.isNotEmpty()) {
                val rList = mutableListOf<HomeCourseClassifyBean>()
                it.forEach { bean ->
                    rList.add(HomeCourseClassifyBean(bean.name, bean.courseClassifyId, emptyList()))
                }
                choiceInterestLiveData.post(rList)
            } else {
                val classList = LikeCourseClassifyRepository.getClassifyHomeList()
                choiceInterestLiveData.post(classList)
            }
        }.onFailed {
            val classList = LikeCourseClassifyRepository.getClassifyHomeList()
            choiceInterestLiveData.post(classList)
        }.onError {
            val classList = LikeCourseClassifyRepository.getClassifyHomeList()
            choiceInterestLiveData.post(classList)
        }
    }
}
