/*
 * Holds two strings, a terminal platform value and a token, as one request.
 */
package com.dorterio.ruitong.ui.learn.bean

data class SaveDeviceTokenRequest(
    //平台
    val appTerminal: String,
    val umengToken: String
)
