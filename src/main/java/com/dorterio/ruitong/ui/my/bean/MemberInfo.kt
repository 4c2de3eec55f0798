/*
 * Carries a member's profile record, where nullable String fields may be absent and every id,
 * mobile and email must be present.
 */
package com.dorterio.ruitong.ui.my.bean

data class MemberInfo(
    val birthday: String?,
    val business: String?,
    val businessId: Int,
    val channel: Int,
    val city: String?,
    val companyName: String?,
    val createAt: String,
    val education: String?,
    val email: String,
    val id: Int,
    val isDeleted: Boolean,
    val memberId: Int,
    val mobile: String,
    val post: String?,
    val postId: Int,
    val status: String?,
    val updateAt: Any,
    val workYear: String?
)
