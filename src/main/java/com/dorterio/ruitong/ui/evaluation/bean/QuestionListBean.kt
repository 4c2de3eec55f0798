package com.dorterio.ruitong.ui.evaluation.bean

/**
 * A course of the question bank home list; id is used as the courseId.
 */
data class QuestionListBean(
    val id: String,
    val title: String
)
