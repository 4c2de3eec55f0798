/*
 * Forwards an ActScoreInfoRequest unchanged to api.getIntegralInfo and returns its result.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.ui.jangwutang.request.ActScoreInfoRequest

suspend fun getIntegralInfo(api: API, request: ActScoreInfoRequest) = api.getIntegralInfo( request)
