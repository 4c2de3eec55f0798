package com.dorterio.ruitong.ui.login

/**
 * 用户登录信息
 */
data class UserLoginInfoBean(
    val companyMemberId: Any,
    val expiresIn: Int,
    val headImg: String?,
    val isWxBind: String,
    val memberId: String,
    val mobile: String?,
    val name: String?,
    val oldToken: String,
    val refreshToken: String,
    val sex: String,
    val token: String,
    val unionId: String
)
