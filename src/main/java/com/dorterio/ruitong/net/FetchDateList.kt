/*
 * Forwards a city id to getDateList and returns its list-typed response unchanged.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.my.bean.ExamTimeBean

suspend fun API.fetchDateList(cityId: String): BaseResponse<List<ExamTimeBean>> = getDateList(cityId)
