/*
 * Forwards the exam list request to myExamList and returns its response without changes.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.my.bean.MyExamListBean
import com.dorterio.ruitong.ui.my.request.ExamListRequest

suspend fun API.fetchExamList(map: ExamListRequest): BaseResponse<MyExamListBean> = myExamList(map)
