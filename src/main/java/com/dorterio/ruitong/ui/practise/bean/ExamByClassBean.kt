/*
 * Immutable value holding an exam's two identifiers, its name and its classifyName.
 */
package com.dorterio.ruitong.ui.practise.bean

data class ExamByClassBean(
    val classifyName: String,
    val exam_id: String,
    val id: Int,
    val name: String
)
