/*
 * Holds a single city string, the class's only field.
 */
package com.dorterio.ruitong.ui.home.bean

data class ConsultantAddress(
    val city: String
)
