/*
 * Runs the app-update check, menu-icon fetch and device-token upload in viewModelScope, so each
 * call is cancelled when the view model is cleared; results reach observers through read-only
 * LiveData fields filled via post.
 */
package com.dorterio.ruitong.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.home.bean.UpdateMenuIconBean
import com.dorterio.ruitong.ui.learn.bean.SaveDeviceTokenRequest
import com.dorterio.ruitong.ui.updateapp.UpdateAppBean
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    val updateAppLiveData: LiveData<UpdateAppBean> = MutableLiveData<UpdateAppBean>()
    fun updateApp() = viewModelScope.launch {
        APIRepository.updateApp()
            .onSuccess {
                updateAppLiveData.post(it)
            }
            .onFailed {  }
    }

    val updateMenuIconLiveData: LiveData<List<UpdateMenuIconBean>> = MutableLiveData<List<UpdateMenuIconBean>>()
    /**
     * Both failure and error publish an empty list, so observers still receive a value when the
     * menu request does not succeed.
     */
    fun updateMenuIcon() = viewModelScope.launch {
        APIRepository.appMenus()
            .onSuccess {
                updateMenuIconLiveData.post(it)
            }
            .onFailed {  updateMenuIconLiveData.post(emptyList<UpdateMenuIconBean>())}
            .onError { updateMenuIconLiveData.post(emptyList<UpdateMenuIconBean>()) }
    }

    /**
     * The upload is skipped while oauth_token is empty, and its result is not observed.
     */
    fun savaUmToken(deviceToken: String) = viewModelScope.launch {
        if(UserRepository.oauth_token.isNotEmpty()){
            APIRepository.savaUMDeviceToken(SaveDeviceTokenRequest(appTerminal = "0", umengToken = deviceToken))
        }
    }
}
