/*
 * Fetches the video SDK token and private key into UserRepository and then hands the stored pair
 * to a callback, so an earlier saved pair is used when the fetch fails.
 */
package com.dorterio.ruitong

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.repository.UserRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 保利威视频sdk的配置：向服务器取最新的并保存，取不到时用本地保存的
 */
object InitializationVideoSdk {

    fun getPolyvToken(callback: (token: String, privateKey: String) -> Unit) {
        MainScope().launch {
            APIRepository.getPolyvToken().onSuccess {
                UserRepository.POLYV_token = it.secret
                UserRepository.POLYV_privateKey = it.privateKey
            }
            // With no token fetched or stored, the callback never runs.
            if (UserRepository.POLYV_token.isNotEmpty()) {
                callback(UserRepository.POLYV_token, UserRepository.POLYV_privateKey)
            }
        }
    }
}
