package com.dorterio.ruitong.ui.evaluation.bean

/**
 * A chapter of a course in the question bank; type is passed on when its test papers are listed.
 */
data class ClassifyBean(
    val id: String,
    val name: String,
    val type: String
)
