/*
 * Sends a ChargeVideoRequest to api.chargeVideo and returns that suspending call's result.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.ui.home.request.ChargeVideoRequest

suspend fun getPayWeKe(api: API, request: ChargeVideoRequest) = api.chargeVideo(request)
