/*
 * A read-only statistics record; accuracy is held as a String, while both counts are Ints.
 */
package com.dorterio.ruitong.ui.evaluation.bean

data class DataStatisticsBean(
    val accuracy: String,
    val doTestpaperNum: Int,
    val questionNum: Int
)
