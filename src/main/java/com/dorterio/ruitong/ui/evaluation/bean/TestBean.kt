/*
 * Pairs a test id and name with a check flag starting false.
 */
package com.dorterio.ruitong.ui.evaluation.bean

data class TestBean(
    val testId: String,
    val name: String,
    var isCheck: Boolean = false,
)
