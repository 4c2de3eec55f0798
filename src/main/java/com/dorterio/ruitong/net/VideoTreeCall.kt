/*
 * Carries the no string into findVideoTree, so invoking the object with an API yields that list of
 * AuditionListBean.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.home.bean.AuditionListBean

internal class VideoTreeCall(private val no:String):suspend (API) ->BaseResponse<List<AuditionListBean>>{
    override suspend fun invoke(api: API): BaseResponse<List<AuditionListBean>> {
        return api.findVideoTree(no)
    }
}
