package com.dorterio.ruitong.net.bean

/**
 * 接收预检查接口的响应，其data字段为空
 */
data class BeanPreCheckResponse(
    val code: Int,
    val msg: String,
    val success: Boolean
){
    // 200 访问成功，无业务异常
    val isSuccess: Boolean get() = code == 200 || success
}
