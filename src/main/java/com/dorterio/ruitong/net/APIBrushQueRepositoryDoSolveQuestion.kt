/*
 * Captures four strings and returns a suspending lambda that passes them to doSolveQuestion on an
 * APIBrush receiver.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse

fun doSolveQuestionBlock(id: String, answer: String, questionId: String, questionType: String): suspend APIBrush.()->BaseResponse<Any> =
    {
        doSolveQuestion(id, answer, questionId, questionType)
    }
