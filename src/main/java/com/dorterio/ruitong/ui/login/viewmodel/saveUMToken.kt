/*
 * Sends umengToken to APIRepository.savaUMDeviceToken with appTerminal "0"; nothing is posted to
 * any LiveData, whatever the result.
 */
package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.learn.bean.SaveDeviceTokenRequest

suspend fun LoginViewModel.saveUMTokenWork(umengToken: String) {
    APIRepository.savaUMDeviceToken(
        SaveDeviceTokenRequest(
            appTerminal = "0",
            umengToken = umengToken
        )
    )
}
