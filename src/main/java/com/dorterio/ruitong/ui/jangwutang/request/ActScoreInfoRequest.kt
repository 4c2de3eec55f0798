/*
 * Immutable value holder pairing a required business id with a type string.
 */
package com.dorterio.ruitong.ui.jangwutang.request

data class ActScoreInfoRequest(
    val businessId: String,
    val type:String,
)
