/*
 * Wraps favoriteQuestionAction in a suspending APIBrush lambda; the call runs only when that
 * lambda is invoked.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse

fun favoriteQuestionActionBlock(targetType: String, targetId: String, id: String): suspend APIBrush.()->BaseResponse<Any> =
    {
        favoriteQuestionAction(targetType, targetId, id)
    }
