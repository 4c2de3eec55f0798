package com.dorterio.ruitong.ui.my.bean

/**
 * Body of the question-feedback call.
 */
data class FeedbackRequest(
    val content: String
)
