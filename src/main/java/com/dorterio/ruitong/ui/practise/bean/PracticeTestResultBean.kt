/*
 * Holds a practice result's accuracy and counts alongside QuestionList items from the evaluation
 * package.
 */
package com.dorterio.ruitong.ui.practise.bean

import com.dorterio.ruitong.ui.evaluation.bean.QuestionList

data class PracticeTestResultBean(
    val accuracy: Int,
    val data: List<QuestionList>,
    val signedCount: Int,
    val count: Int
)
