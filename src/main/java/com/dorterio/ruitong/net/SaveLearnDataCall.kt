/*
 * Forwards a string-keyed map to saveLearnData; @JvmSuppressWildcards keeps the value type exactly
 * Any instead of a wildcard.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse

suspend fun API.saveLearnDataCall(
    map: Map<String, @JvmSuppressWildcards Any>
): BaseResponse<Any> {
    return saveLearnData(map)
}
