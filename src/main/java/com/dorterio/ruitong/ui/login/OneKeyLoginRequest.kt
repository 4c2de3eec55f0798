package com.dorterio.ruitong.ui.login

/**
 * Carries the token the one-key login SDK hands back.
 */
data class OneKeyLoginRequest(
    val token: String
)
