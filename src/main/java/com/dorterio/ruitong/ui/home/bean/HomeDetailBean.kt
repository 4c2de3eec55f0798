/*
 * Pairs one Course with its list of Exam entries.
 */
package com.dorterio.ruitong.ui.home.bean

data class HomeDetailBean(
    val course: Course,
    val examList: List<Exam>
)
