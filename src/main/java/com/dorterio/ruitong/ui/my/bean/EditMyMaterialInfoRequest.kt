/*
 * Carries code, type and birthday, all as strings, in one immutable value.
 */
package com.dorterio.ruitong.ui.my.bean

data class EditMyMaterialInfoRequest(
    val code:String,
    val type:String,
    val birthday:String
)
