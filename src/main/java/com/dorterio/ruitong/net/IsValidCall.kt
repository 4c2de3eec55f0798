/*
 * Suspending wrapper that calls api.isValid and returns its BaseResponse holding a CourseListBean
 * list as is.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.learn.bean.CourseListBean

//判断是否激活
suspend fun isValidCall(api: API): BaseResponse<List<CourseListBean>> {
    return api.isValid()
}
