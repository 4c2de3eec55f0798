/*
 * Holds one invite-friend activity as immutable data, with no behavior beyond generated equality,
 * copying and string form.
 */
package com.dorterio.ruitong.ui.integral.bean

/**
 * Every property is non-null. activitySourceUpper and status are typed Any, so reading them needs
 * a type check or cast.
 */
data class InviteFriendBean(
    val activityCmsName: String,
    val activityCode: String,
    val activityDes: String,
    val activityName: String,
    val activityPosterUrl: String,
    val activityRefId: String,
    val activitySourceUpper: Any,
    val activityTagline: String,
    val createAt: String,
    val cycleSourceUpper: Int,
    val id: Int,
    val isDeleted: Boolean,
    val ruleCycleDays: Int,
    val sort: Int,
    val source: Int,
    val state: Boolean,
    val status: Any,
    val type: String,
    val typeName: String,
    val updateAt: String
)
