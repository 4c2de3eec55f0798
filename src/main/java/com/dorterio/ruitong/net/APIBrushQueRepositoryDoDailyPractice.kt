/*
 * Builds a suspending APIBrush-receiver lambda that later calls doDailyPractice with the captured
 * course and day strings.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.evaluation.bean.QuestionList

fun doDailyPracticeBlock(courseBM: String, timeDay: String): suspend APIBrush.()->BaseResponse<List<QuestionList>> =
    {
        doDailyPractice(courseBM, timeDay)
    }
