/*
 * Immutable value of four non-null String properties, compared by all four.
 */
package com.dorterio.ruitong.ui.home.bean

data class Exam(
    val img: String,
    val isNeed: String,
    val name: String,
    val no: String
)
