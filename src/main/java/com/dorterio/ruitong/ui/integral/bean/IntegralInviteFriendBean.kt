/*
 * Wraps an InviteFriendBean payload with code, msg and success status fields.
 */
package com.dorterio.ruitong.ui.integral.bean

data class IntegralInviteFriendBean(
    val code: Int,
    val `data`: InviteFriendBean,
    val msg: String,
    val success: Boolean
)
