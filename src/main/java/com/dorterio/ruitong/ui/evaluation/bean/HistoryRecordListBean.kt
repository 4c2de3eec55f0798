/*
 * Describes one test attempt; times, status and paper type stay raw strings, with no parsing here.
 */
package com.dorterio.ruitong.ui.evaluation.bean

data class HistoryRecordListBean(
    val beginTime: String,
    val endTime: String,
    val id: String,
    val paperName: String,
    val status: String,
    val testId: String,
    val testpaperType: String
)
