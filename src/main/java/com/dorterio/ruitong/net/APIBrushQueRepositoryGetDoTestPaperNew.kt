/*
 * Captures course id, media id and integer paper type, then a suspending APIBrush lambda passes
 * all three to doTestPaperNew.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.evaluation.bean.QuestionBean

fun getDoTestPaperNewBlock(courseId: String, mediaId: String, testpaperType: Int): suspend APIBrush.()->BaseResponse<QuestionBean> =
    {
        doTestPaperNew(courseId, mediaId, testpaperType)
    }
