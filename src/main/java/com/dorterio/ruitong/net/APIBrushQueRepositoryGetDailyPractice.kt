/*
 * Returns a suspending APIBrush lambda that calls getDailyPractice with the captured course string
 * when invoked.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.practise.bean.DailyPracticeBean

fun getDailyPracticeBlock(courseBM: String): suspend APIBrush.()->BaseResponse<DailyPracticeBean> =
    {
        getDailyPractice(courseBM)
    }
