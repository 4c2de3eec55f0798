/*
 * Hands an EditMyMaterialInfoRequest to API.editMyMaterialInfo and returns its BaseResponse<Any>
 * untouched; internal keeps it module-only.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.my.bean.EditMyMaterialInfoRequest

internal suspend fun API.callEditMyMaterialInfo(request: EditMyMaterialInfoRequest): BaseResponse<Any> {
    return editMyMaterialInfo(request)
}
