/*
 * Invoked with an API, it suspends on getCourseCalender and hands back the CourseCalendarResult
 * response without changes.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarResult

internal class CourseCalendarCall() : suspend (API) -> BaseResponse<CourseCalendarResult> {
    override suspend fun invoke(api: API): BaseResponse<CourseCalendarResult> {
        return api.getCourseCalender()
    }

}
