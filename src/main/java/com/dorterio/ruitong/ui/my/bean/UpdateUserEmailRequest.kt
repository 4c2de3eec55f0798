package com.dorterio.ruitong.ui.my.bean

/**
 * Body of the change-email call.
 */
data class UpdateUserEmailRequest(
    val email: String
)
