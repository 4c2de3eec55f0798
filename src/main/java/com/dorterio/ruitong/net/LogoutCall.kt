/*
 * Suspending wrapper that calls api.logout and returns its untyped response unchanged.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse

//注销
suspend fun logoutCall(api: API): BaseResponse<Any> {
    return api.logout()
}
