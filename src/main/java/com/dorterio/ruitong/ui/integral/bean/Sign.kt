/*
 * Holds one entry's itemName and Int itemValue with its ids; fields typed Any accept any value.
 */
package com.dorterio.ruitong.ui.integral.bean

data class Sign(
    val activityId: Int,
    val createAt: Any,
    val id: Int,
    val isDeleted: Boolean,
    val itemName: String,
    val itemValue: Int,
    val parentId: Any,
    val status: Any,
    val type: Any,
    val updateAt: Any
)
