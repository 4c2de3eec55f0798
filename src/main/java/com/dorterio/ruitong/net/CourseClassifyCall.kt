/*
 * Stores an integer type and forwards it to courseClassify each time the object is invoked with an
 * API.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.home.bean.CourseClassify

internal class CourseClassifyCall(private val type: Int) : suspend (API) -> BaseResponse<CourseClassify> {
    override suspend fun invoke(api: API): BaseResponse<CourseClassify> {
        return api.courseClassify(type)
    }

}
