/*
 * Forwards page, pageSize and rclKeyWord in that order to API.planCourseNew, returning its
 * BaseResponse of CoursePlanBean.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.home.bean.CoursePlanBean

@Suppress("unused")
internal suspend fun API.planCourseNewResponse(page: Int, pageSize: Int, rclKeyWord: String): BaseResponse<CoursePlanBean> = planCourseNew(page, pageSize, rclKeyWord)
