package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarBean
import com.dorterio.ruitong.ui.learn.bean.SelectCourseDetailRequest

// 直接调用 API 的 selectMyCourseDetail 挂起请求。
private suspend fun API.selectMyCourseDetailCall(map: SelectCourseDetailRequest): BaseResponse<CourseCalendarBean> = selectMyCourseDetail(map)
