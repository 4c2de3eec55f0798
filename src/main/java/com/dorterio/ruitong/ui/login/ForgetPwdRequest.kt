/*
 * Bundles an account, a password and a validation code into one immutable value.
 */
package com.dorterio.ruitong.ui.login

data class ForgetPwdRequest(
    val account: String,
    val password: String,
    val validCode: String
)
