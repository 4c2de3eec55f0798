/*
 * Loads one article detail for an id and type inside viewModelScope and hands a successful
 * JwtDetailBean to the exposed LiveData through the post helper. A failed call posts nothing, so
 * observers keep their last value.
 */
package com.dorterio.ruitong.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.home.bean.JwtDetailBean
import com.dorterio.ruitong.ui.home.request.ActivityDetailRequest
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class JwtActivityViewModel : ViewModel() {

    private val JwtActivityLiveData: LiveData<JwtDetailBean> = MutableLiveData()
    fun getJwtActivityLiveData(): LiveData<JwtDetailBean> = JwtActivityLiveData

    /**
     * Returns the launched Job so callers can cancel or join it. The coroutine is also cancelled
     * when the ViewModel is cleared.
     */
    fun getJwtDetail(id: String, type: String): Job = viewModelScope.launch {
        val activityDetailRequest = ActivityDetailRequest(id, type)
        APIRepository.articleDetails(activityDetailRequest).onSuccess {
            getJwtActivityLiveData().post(it)
        }
    }

}
