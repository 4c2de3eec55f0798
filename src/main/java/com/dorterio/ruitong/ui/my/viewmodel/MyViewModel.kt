/*
 * Backs the "my" screen. Each public method launches a coroutine in viewModelScope, calls
 * APIRepository and posts the outcome into one of three LiveData streams through the post
 * extension. getUserInfo also copies profile fields into UserRepository. getMyFunction saves
 * successful list responses to CacheRepository as JSON and reads that cache when offline or when
 * the request fails. postFeedback and logout both post to feedbackLiveData, so their results
 * arrive on one stream.
 */
package com.dorterio.ruitong.ui.my.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.repository.CacheRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.login.UserDetailInfoBean
import com.dorterio.ruitong.ui.my.bean.FeedbackRequest
import com.dorterio.ruitong.ui.my.bean.MyListBean2
import com.dorterio.ruitong.util.post
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class MyViewModel : ViewModel() {
    /**
     * 提示信息和用户信息
     */
    val myInfoViewModel: LiveData<Pair<String?, UserDetailInfoBean?>> = MutableLiveData()

    /**
     * 功能列表
     */
    val myList: LiveData<List<MyListBean2>> = MutableLiveData()

    /**
     * 状态和提示信息
     */
    val feedbackLiveData: LiveData<Pair<Boolean, String?>> = MutableLiveData()

    /**
     * 获取用户信息
     */
    fun getUserInfo() = viewModelScope.launch {
        APIRepository.getLoginInfo()
            .onSuccess {
                // Null fields are stored as empty strings through orEmpty, so UserRepository gets
                // no nulls from this path.
                UserRepository.avatar=it?.headImg.orEmpty()
                UserRepository.userEmail=it?.email.orEmpty()
                UserRepository.userName=it?.name.orEmpty()
                UserRepository.mobile=it?.mobie.orEmpty()
                myInfoViewModel.post( null to it)

            }
            .onFailed {
                myInfoViewModel.post( it.msg to null)
            }
            .onError {
                //返回异常信息
                myInfoViewModel.post( it.msg to null)

            }
    }

    /**
     * 提交意见反馈
     */
    fun postFeedback(content: String) = viewModelScope.launch {
        val body = FeedbackRequest(content = content)
        APIRepository.postFeedback(body)
            .onSuccess {
                feedbackLiveData.post(true to "提交成功")
            }.onFailed {
                // A blank server message is replaced by the fixed text, while onError posts msg
                // unchanged, even if it is null or empty.
                feedbackLiveData.post(false to if (TextUtils.isEmpty(it.msg)) {
                    "修改失败"
                } else it.msg)
            }.onError {
                feedbackLiveData.post(false to it.msg)
            }
    }

    /**
     * 获取功能列表，如果请求不成功，拿缓存的数据
     */
    fun getMyFunction() = viewModelScope.launch {
        // When offline, no request is made and the cached list is posted instead.
        if (!NetworkUtils.isConnected()) {
            getCacheList()
            return@launch
        }
        APIRepository.myFunction2()
            .onSuccess {
                // The cache is written only here, so it holds the last successful response.
                val json = GsonUtils.toJson(it)
                CacheRepository.myListData = json
                myList.post(it)
            }.onFailed {
                getCacheList()

            }.onError {
                getCacheList()

            }
    }

    /**
     * Nothing is posted when the cache is empty, so observers receive no list if none was ever
     * cached.
     */
    private fun getCacheList() {
        val json = CacheRepository.myListData
        if (json.isNotEmpty()) {
            // The TypeToken keeps the generic List<MyListBean2> type, so Gson builds MyListBean2
            // objects, not raw maps.
            val type = object : TypeToken<List<MyListBean2>>() {}.type
            val dataList: List<MyListBean2> = GsonUtils.fromJson(json, type)
            myList.post(dataList)
        }
    }


    /**
     * 退出登录，注销
     */
    fun logout() = viewModelScope.launch {
        // The outcome goes to feedbackLiveData, the same stream that postFeedback uses.
        APIRepository.logout()
            .onSuccess {
                feedbackLiveData.post(true to "注销成功")
            }.onFailed {
                feedbackLiveData.post(false to if (TextUtils.isEmpty(it.msg)) {
                    "注销失败"
                } else it.msg)

            }.onError {
                feedbackLiveData.post(false to it.msg)
            }
    }


}
