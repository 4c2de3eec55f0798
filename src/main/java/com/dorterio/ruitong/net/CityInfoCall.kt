/*
 * Suspend function object that takes an API and returns its getCityInfo result, a list of
 * ExamCityBean.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.my.bean.ExamCityBean

internal class CityInfoCall :suspend (API) ->BaseResponse<List<ExamCityBean>>{
    override suspend fun invoke(api: API): BaseResponse<List<ExamCityBean>> {
        return api.getCityInfo()
    }
}
