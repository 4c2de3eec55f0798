/*
 * Carries one answer record with ids, timestamps and status strings, and is Serializable.
 */
package com.dorterio.ruitong.ui.evaluation.bean

import java.io.Serializable

 /**
  * teacherSay is typed Any, so serializing fails unless its runtime value is Serializable; answer,
  * isLookAnalysis and status can be changed.
  */
 data class TestResult(
    var answer: List<String>,
    val cTime: String,
    val id: String,
    var isLookAnalysis: String,
    val isStudent: String,
    val isWrong: String,
    val itemId: String,
    val owebPriv: String,
    val questionId: String,
    val score: String,
    var status: String,
    val teacherSay: Any,
    val testId: String,
    val testPaperResultId: String,
    val uTime: String,
    val userId: String,
    val webCode: String
) : Serializable
