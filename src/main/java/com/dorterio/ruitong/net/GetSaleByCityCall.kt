/*
 * Suspending wrapper that passes the city string to api.getSaleByCity and returns its
 * ContactFromCityPhoneBean response as is.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.home.bean.ContactFromCityPhoneBean

//获取咨询老师电话
suspend fun getSaleByCityCall(api: API,city:String): BaseResponse<ContactFromCityPhoneBean> {
    return api.getSaleByCity(city)
}
