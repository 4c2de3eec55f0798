/*
 * Suspending wrapper that calls api.getStuGw with no arguments and returns its response directly.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.home.bean.ContactPhoneBean

//获取咨询老师电话
suspend fun getStuGwCall(api: API): BaseResponse<ContactPhoneBean> {
    return api.getStuGw()
}
