/*
 * Holds a HomeBannerRequest and, on invoke, forwards it to appBanner, returning a BaseResponse
 * that wraps a list of HomeBannerBean.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.home.bean.HomeBannerBean
import com.dorterio.ruitong.ui.home.request.HomeBannerRequest

internal class AppBannerCall(private val request: HomeBannerRequest) {
    suspend operator fun invoke(api: API): BaseResponse<List<HomeBannerBean>> {
        return api.appBanner(request)
    }
}
