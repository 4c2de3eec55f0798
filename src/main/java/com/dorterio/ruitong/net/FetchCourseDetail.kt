/*
 * Forwards the id to courseDetail and returns its response unchanged, so it must be called from a
 * coroutine.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.home.bean.HomeDetailBean

suspend fun API.fetchCourseDetail(id: String): BaseResponse<HomeDetailBean> = courseDetail(id)
