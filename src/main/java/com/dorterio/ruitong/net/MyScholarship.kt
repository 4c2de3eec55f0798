/*
 * Maps the scholarship query onto api.queryIncomeAndExpenditureInfo, passing the request
 * unchanged.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.ui.my.bean.MyScholarshipActionRequest

suspend fun getMyScholarship(api: API, request: MyScholarshipActionRequest) =
    api.queryIncomeAndExpenditureInfo(request)
