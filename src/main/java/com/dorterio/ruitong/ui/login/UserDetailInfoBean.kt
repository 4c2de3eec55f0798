/*
 * An immutable member profile; the nullable fields email, headImg, mobie, name and wxHeadImg may
 * be absent, while all others are required.
 */
package com.dorterio.ruitong.ui.login

data class UserDetailInfoBean(
    val consultant: Consultant,
    val email: String?,
    val fromChannel: Boolean,
    val headImg: String?,
    val identity: String,
    val isCompanyVip: Int,
    val isVip: Int,
    val memberId: Int,
    val mobie: String?,
    val name: String?,
    val popUp: String,
    val popUpMobile: String,
    val scholar: Double,
    val sex: Int,
    val teacherType: String,
    val wxHeadImg: String?,
    val wxMemberId: String
)
