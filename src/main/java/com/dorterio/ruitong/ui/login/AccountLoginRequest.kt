package com.dorterio.ruitong.ui.login

/**
 * Body of the account/password login; the account field is named like CodeLoginRequest's.
 */
data class AccountLoginRequest(
    val username: String,
    val password: String
)
