/*
 * Despite its name, this extension forwards the PostClassifyRequest to API.saveInterest and
 * returns its BaseResponse of UserLoginInfoBean.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.login.UserLoginInfoBean
import com.dorterio.ruitong.ui.technology.PostClassifyRequest

@Suppress("unused")
internal suspend fun API.postClassifyResponse(request: PostClassifyRequest): BaseResponse<UserLoginInfoBean> = saveInterest(request)
