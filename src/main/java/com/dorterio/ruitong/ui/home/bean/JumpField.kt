/*
 * Plain data holder for one named field with a nullable key and value.
 */
package com.dorterio.ruitong.ui.home.bean

data class JumpField(
    val appJumpId: Any,
    val craeteTime: Any,
    val field: String?,
    val fieldName: String,
    val id: Any,
    val isDeleted: String,
    val updateTime: Any,
    val value: String?
)
