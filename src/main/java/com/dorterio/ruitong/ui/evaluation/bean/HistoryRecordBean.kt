/*
 * Groups a course's history records with a test count kept as a string.
 */
package com.dorterio.ruitong.ui.evaluation.bean

data class HistoryRecordBean(
    val data: List<HistoryRecordListBean>,
    val courseId: String,
    val doTestCount: String
)
