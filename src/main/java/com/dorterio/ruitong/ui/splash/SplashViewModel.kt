/*
 * Decides where the splash screen leads and reports the choice as one of the PAGE_ constants on
 * pageLiveData. process waits for the given delay, then checks the saved course classify, the
 * oauth token and connectivity. Only when the device is connected does it ask for adverts, and a
 * non-empty list routes to the advert page. getAdvertiseData fetches the same advert list for
 * homeBannerLiveData.
 */
package com.dorterio.ruitong.ui.splash

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.repository.LikeCourseClassifyRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.home.bean.HomeBannerBean
import com.dorterio.ruitong.ui.home.request.HomeBannerRequest
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel : ViewModel() {

    /**
     * These are the only values process sends to pageLiveData, and observers must map each one to
     * a screen.
     */
    companion object {
        const val PAGE_LOGIN = 0
        const val PAGE_MAIN = 1
        const val PAGE_CLASSIFY = 2
        const val PAGE_ADVERTISE = 3
    }

    val pageLiveData: LiveData<Int> = MutableLiveData()
    val homeBannerLiveData: LiveData<List<HomeBannerBean>> = MutableLiveData()

    /**
     * 处理自动跳转
     */
    fun process(isFirst: Boolean, delay: Long = 0) = viewModelScope.launch {
        delay(delay)
        // A first launch never reaches login or main. It goes to the advert page only when
        // connected with at least one advert, and to the classify page otherwise.
        if (isFirst) {
            if (NetworkUtils.isConnected()) {
                val list = requestAd()
                if (list.isNullOrEmpty()) {
                    post(pageLiveData, PAGE_CLASSIFY)
                } else {
                    post(pageLiveData, PAGE_ADVERTISE)
                }
            } else {
                post(pageLiveData, PAGE_CLASSIFY)
            }
        } else {
            // The order of these checks matters. A user with no classify choice and no token goes
            // to the classify page, not the login page.
            if (TextUtils.isEmpty(LikeCourseClassifyRepository.courseClassify)) {
                post(pageLiveData, PAGE_CLASSIFY)
                return@launch
            }
            if (UserRepository.oauth_token.isEmpty()) {
                post(pageLiveData, PAGE_LOGIN)
                return@launch
            }
            // When offline, the advert request is skipped and the main page is chosen without a
            // network call.
            if (NetworkUtils.isConnected()) {
                val list = requestAd()
                if (list.isNullOrEmpty()) {
                    post(pageLiveData, PAGE_MAIN)
                } else {
                    post(pageLiveData, PAGE_ADVERTISE)
                }
            } else {
                post(pageLiveData, PAGE_MAIN)
            }
        }
    }

    fun getAdvertiseData() = viewModelScope.launch {
        val list = requestAd()
        // This is sent even when the list is empty, because requestAd turns a failed response into
        // emptyList.
        post(homeBannerLiveData, list)
    }

    private suspend fun requestAd(): List<HomeBannerBean> {
        val response = APIRepository.openAdvert(HomeBannerRequest(2, 4, ""))
        // A failed response becomes an empty list, which process treats the same as having no
        // adverts.
        return if (response.isSuccess) {
            response.data
        } else {
            emptyList()
        }
    }

}
