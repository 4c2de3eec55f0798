/*
 * Carries an ActivityDetailRequest and forwards it to articleDetails, so each invoke on one
 * instance sends that same request.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.home.bean.JwtDetailBean
import com.dorterio.ruitong.ui.home.request.ActivityDetailRequest

internal class ArticleDetailsCall(private val request: ActivityDetailRequest) {
    suspend operator fun invoke(api: API): BaseResponse<JwtDetailBean> {
        return api.articleDetails(request)
    }
}
