/*
 * Calls findSaleCity with no arguments and returns its response, a list of ConsultantAddress.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.home.bean.ConsultantAddress

suspend fun API.fetchFindSaleCity(): BaseResponse<List<ConsultantAddress>> = findSaleCity()
