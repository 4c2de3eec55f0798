/*
 * Bundles a list of Sign entries with the day, state and useState integers of one
 * integralActivityId.
 */
package com.dorterio.ruitong.ui.integral.bean

data class SignInfo(
    val activityTag: String,
    val day: Int,
    val des: String,
    val integralActivityId: Int,
    val signList: List<Sign>,
    val state: Int,
    val useState: Int
)
