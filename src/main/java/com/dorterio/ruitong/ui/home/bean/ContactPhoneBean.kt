/*
 * Immutable contact record; phonePart is typed Any, so callers must check its type.
 */
package com.dorterio.ruitong.ui.home.bean

data class ContactPhoneBean(
    val deptName: String,
    val email: String,
    val gwtouxiang: String,
    val name: String,
    val phone: String,
    val phonePart: Any
)
