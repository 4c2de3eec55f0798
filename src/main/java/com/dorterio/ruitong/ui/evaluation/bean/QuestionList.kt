/*
 * Carries one question record (scores, ids, flags and a nested Question) as a Serializable data
 * class; Java serialization also needs that nested Question to be Serializable.
 */
package com.dorterio.ruitong.ui.evaluation.bean

import java.io.Serializable

/**
 * Only favorites, isCanUp, isCanDown and isSeeAnswer can be changed after construction, and
 * callers may omit isSeeAnswer because it defaults to false.
 */
data class QuestionList(
    var favorites: Int,
    val id: String,
    val isStudent: String,
    val missScore: String,
    val owebPriv: String,
    val parentId: String,
    val question: Question,
    val questionId: String,
    val questionType: String,
    val score: String,
    val seq: String,
    val testId: String,
    val webCode: String,
    var isCanUp: Boolean,
    var isCanDown: Boolean,
    var isSeeAnswer: Boolean=false,

    ) : Serializable
