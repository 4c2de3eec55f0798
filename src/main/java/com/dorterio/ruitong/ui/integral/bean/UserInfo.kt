/*
 * Has the same fields as Sign, but parentId and type are Int rather than Any.
 */
package com.dorterio.ruitong.ui.integral.bean

data class UserInfo(
    val activityId: Int,
    val createAt: Any,
    val id: Int,
    val isDeleted: Boolean,
    val itemName: String,
    val itemValue: Int,
    val parentId: Int,
    val status: Any,
    val type: Int,
    val updateAt: Any
)
