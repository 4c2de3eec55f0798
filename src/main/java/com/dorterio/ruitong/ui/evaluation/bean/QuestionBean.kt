/*
 * Bundles question lists with two integer time values and an optional result id.
 */
package com.dorterio.ruitong.ui.evaluation.bean

class QuestionBean(
    val data: List<QuestionList>,
    val examTotalTime: Int,
    val testResultId: String?,
    val time: Int
)
