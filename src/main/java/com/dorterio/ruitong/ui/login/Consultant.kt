/*
 * Holds a consultant's department, contact details, name and image fields as immutable values.
 */
package com.dorterio.ruitong.ui.login

data class Consultant(
    val deptName: String,
    val email: String,
    val gwImg: String,
    val gwtouxiang: String,
    val name: String,
    val phone: String,
    val phonePart: String
)
