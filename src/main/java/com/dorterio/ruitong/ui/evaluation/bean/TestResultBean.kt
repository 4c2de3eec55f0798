/*
 * Holds one finished test's results: the question list plus time, score and answer counts.
 */
package com.dorterio.ruitong.ui.evaluation.bean

class TestResultBean(
    val data: List<QuestionList>,
    val examTotalTime: Int,
    val rightCount: String,
    val totalScore: Int,
    val usedTime: String,
    val wrongCount: Int
)
