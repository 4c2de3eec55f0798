package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.my.bean.ExamRemarkBean
import com.dorterio.ruitong.ui.my.request.ExamRemarkRequest

/** 获取考试备注 */
suspend fun API.fetchExamRemark(map: ExamRemarkRequest): BaseResponse<ExamRemarkBean> = seeExamRemark(map)
