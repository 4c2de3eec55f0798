/*
 * Passes the class id, paging values and classify ids to courseList in the same order and returns
 * its response.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.home.bean.HomeCourseListBean

suspend fun API.fetchHomeCourseList(classId: String, pageNum: Int, pageSize: Int, classifyIds: String): BaseResponse<HomeCourseListBean> =
    courseList(classId,pageNum,pageSize,classifyIds)
