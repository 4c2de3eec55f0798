/*
 * Takes no arguments and keeps no fields, and on invoke returns the result of api.appMenus().
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.home.bean.UpdateMenuIconBean

internal class AppMenusCall {
    suspend operator fun invoke(api: API): BaseResponse<List<UpdateMenuIconBean>> {
        return api.appMenus()
    }
}
