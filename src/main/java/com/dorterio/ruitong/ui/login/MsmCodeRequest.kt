/*
 * Single-field request value that carries a mobile number.
 */
package com.dorterio.ruitong.ui.login

data class MsmCodeRequest(
    val mobile: String
)
