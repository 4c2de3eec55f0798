/*
 * Holds a username and a code together as one immutable value.
 */
package com.dorterio.ruitong.ui.login

data class CodeLoginRequest(
    val username: String,
    val code: String
)
