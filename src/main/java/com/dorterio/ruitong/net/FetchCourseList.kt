/*
 * Passes the selection request to allCourseList and returns its response, whose payload is a list
 * of CourseListBean.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.learn.bean.CourseListBean
import com.dorterio.ruitong.ui.learn.bean.SelectCourseListRequest

suspend fun API.fetchCourseList(map: SelectCourseListRequest): BaseResponse<List<CourseListBean>> = allCourseList(map)
