/*
 * Delegates a CompanyNameRequest to API.findCompanyName and returns its CompanyNameBean response;
 * must be called from a coroutine or another suspend function.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.my.bean.CompanyNameBean
import com.dorterio.ruitong.ui.my.request.CompanyNameRequest

internal suspend fun API.callFindCompanyName(request: CompanyNameRequest): BaseResponse<CompanyNameBean> {
    return findCompanyName(request)
}
