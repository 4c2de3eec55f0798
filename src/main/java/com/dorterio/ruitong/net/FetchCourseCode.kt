/*
 * Wraps the API call getCourseCode as a suspending extension, passing the request through
 * unchanged.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.download.bean.CourseNoBean
import com.dorterio.ruitong.ui.learn.bean.GetCourseCodeRequest

suspend fun API.fetchCourseCode(map: GetCourseCodeRequest): BaseResponse<CourseNoBean> = getCourseCode(map)
