/*
 * Carries activity share image data as nullable strings; any field may be missing.
 */
package com.dorterio.ruitong.ui.jangwutang.bean

data class ActShareImageBean(
    val headImg: String?,
    val img: String?,
    val imgType: String?,
    val logoImg: String?,
    val name: String?,
//用户昵称
    val nickName: String?,
    val posterWord: String?,
    val type: String?,
    val wxTicket: String?
)
