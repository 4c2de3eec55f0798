/*
 * Holds a city name together with its py_first_char value.
 */
package com.dorterio.ruitong.ui.home.bean

data class Citys(
    val name: String,
    val py_first_char: String
)
