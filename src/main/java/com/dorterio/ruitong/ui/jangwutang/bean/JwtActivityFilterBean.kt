/*
 * Pairs an id string with a value string; data-class equality compares both.
 */
package com.dorterio.ruitong.ui.jangwutang.bean

data class JwtActivityFilterBean(
    val id: String,
    val value: String
)
