/*
 * Holds a failure code, message and optional request URL, plus two known failure codes.
 */
package com.dorterio.ruitong.net.bean

data class ResponseFailed(val code: Int = 0, val msg: String = "", val url: String?="") {
    companion object {
        const val TYPE_TOKEN_INVALID = 401 // token过期
        // 当前刷券token过期
        const val BRUSH_QUE_TOKEN_INVALID = 1099
    }
}
