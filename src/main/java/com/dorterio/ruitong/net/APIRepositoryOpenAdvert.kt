/*
 * Passes a HomeBannerRequest to API.openAdvert and returns its BaseResponse list of HomeBannerBean
 * without changes.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.home.bean.HomeBannerBean
import com.dorterio.ruitong.ui.home.request.HomeBannerRequest

@Suppress("unused")
internal suspend fun API.openAdvertResponse(request: HomeBannerRequest): BaseResponse<List<HomeBannerBean>> = openAdvert(request)
