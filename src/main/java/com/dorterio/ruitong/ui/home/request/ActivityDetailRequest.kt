package com.dorterio.ruitong.ui.home.request

/**
 * Body of the hot-activity detail call.
 */
data class ActivityDetailRequest(
    val id: String,
    val type: String
)
