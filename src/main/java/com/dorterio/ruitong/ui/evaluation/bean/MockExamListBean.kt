/*
 * Groups test papers under a course title; showItems is mutable and counts in equality.
 */
package com.dorterio.ruitong.ui.evaluation.bean

data class MockExamListBean(
    val courseId: String,
    val testpapers: List<Testpaper>,
    val title: String,
    var showItems: Boolean
)
