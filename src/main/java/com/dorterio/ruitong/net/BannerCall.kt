/*
 * Call object with no arguments whose suspend invoke returns the API's indexBanner response, a
 * list of HomeBannerBean items.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.home.bean.HomeBannerBean

internal class BannerCall : suspend (API) -> BaseResponse<List<HomeBannerBean>> {
    override suspend fun invoke(api: API): BaseResponse<List<HomeBannerBean>> {
        return api.indexBanner()
    }

}
