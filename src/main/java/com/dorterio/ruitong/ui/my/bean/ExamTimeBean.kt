/*
 * Wraps a single exam start time string, kept in its snake_case field name.
 */
package com.dorterio.ruitong.ui.my.bean

data class ExamTimeBean(
    val start_time: String
)
