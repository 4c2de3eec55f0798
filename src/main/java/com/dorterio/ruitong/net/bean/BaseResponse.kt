/*
 * Carries a response's status code, two message fields, payload and success flag.
 */
package com.dorterio.ruitong.net.bean

data class BaseResponse<out T>(
    val code: Int,
    val msg: String?,
    val message: String?,
    val data: T,
    val success: Boolean
) {

}
