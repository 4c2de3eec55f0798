/*
 * Delegates a CourseTaskRequest to API.courseTask and returns its CourseListBean response without
 * any checks or mapping.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.learn.bean.CourseListBean
import com.dorterio.ruitong.ui.learn.bean.CourseTaskRequest

internal suspend fun API.callCourseTask(request: CourseTaskRequest): BaseResponse<CourseListBean> {
    return courseTask(request)
}
