/*
 * Exposes getTicketDetail under the name fetchExamDetail, passing the exam detail request straight
 * through.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.my.bean.ExamDetailBean
import com.dorterio.ruitong.ui.my.request.ExamDetailRequest

suspend fun API.fetchExamDetail(map: ExamDetailRequest): BaseResponse<ExamDetailBean> = getTicketDetail(map)
