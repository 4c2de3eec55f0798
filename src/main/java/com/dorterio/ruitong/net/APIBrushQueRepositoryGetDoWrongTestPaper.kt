/*
 * Wraps doWrongTestPaper in a suspending lambda that runs on an APIBrush receiver with the
 * captured course id.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.evaluation.bean.QuestionBean

fun getDoWrongTestPaperBlock(courseId: String): suspend APIBrush.()->BaseResponse<QuestionBean> =
    {
        doWrongTestPaper(courseId)
    }
