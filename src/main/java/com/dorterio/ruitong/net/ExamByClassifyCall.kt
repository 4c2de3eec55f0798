/*
 * Binds a classify ID so that invoking the object with an API fetches the matching list of
 * ExamByClassBean through findExamByClassify.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.practise.bean.ExamByClassBean

internal class ExamByClassifyCall(
    private val classifyId: String,

    ) : suspend (API) -> BaseResponse<List<ExamByClassBean>> {
    override suspend operator fun invoke(api: API): BaseResponse<List<ExamByClassBean>>{
        return api.findExamByClassify(classifyId)
    }
}
