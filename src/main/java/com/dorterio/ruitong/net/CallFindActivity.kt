/*
 * Takes no input; calls API.findActivity and returns its list of HotActBean unchanged.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.home.bean.HotActBean

internal suspend fun API.callFindActivity(): BaseResponse<List<HotActBean>> {
    return findActivity()
}
