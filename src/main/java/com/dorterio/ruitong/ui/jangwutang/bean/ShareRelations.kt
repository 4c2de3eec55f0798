/*
 * Holds four nullable text fields for one record; any of them may be null.
 */
package com.dorterio.ruitong.ui.jangwutang.bean

data class ShareRelations(
    val inviteeWxMemberName: String?,
    val name: String?,
    val createAt: String?,
    val source: String?
)
