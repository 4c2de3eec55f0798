/*
 * Captures a course id so a suspending APIBrush lambda can later call getClassify and return its
 * response.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.evaluation.bean.ClassifyBean

fun getClassifyBlock(courseId: String): suspend APIBrush.()->BaseResponse<List<ClassifyBean>> =
    {
        getClassify(courseId)
    }
