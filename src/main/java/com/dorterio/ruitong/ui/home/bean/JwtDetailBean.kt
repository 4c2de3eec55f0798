/*
 * Plain data holder grouping an Activity, MapD and MaterialBank with a count, status strings and
 * two URLs.
 */
package com.dorterio.ruitong.ui.home.bean

data class JwtDetailBean(
    val activity: Activity,
    val activityCode: Any,
    val count: Int,
    val isDeleted: Boolean,
    val isPay: String?,
    val mapD: MapD,
    val materialBank: MaterialBank,
    val materialStatus: String?,
    val muUrl: String,
    val vidUrl: String
)
