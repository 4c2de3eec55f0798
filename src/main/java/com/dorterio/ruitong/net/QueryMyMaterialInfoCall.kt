/*
 * Takes no arguments; it suspends on queryMyMaterialInfo and returns that response directly.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.my.bean.MyMaterialBean

suspend fun  API.queryMyMaterialInfoCall():BaseResponse<MyMaterialBean>{
    return queryMyMaterialInfo()
}
