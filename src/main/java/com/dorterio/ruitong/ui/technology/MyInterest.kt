/*
 * Pairs a course classify id with its name.
 */
package com.dorterio.ruitong.ui.technology

data class MyInterest(
    val courseClassifyId: String,
    val name: String
)
