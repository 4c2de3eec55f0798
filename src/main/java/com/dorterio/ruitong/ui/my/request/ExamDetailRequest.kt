/*
 * Immutable value class that carries two strings, examId and qno, together as one request.
 */
package com.dorterio.ruitong.ui.my.request

data class ExamDetailRequest(
    val examId:String,
    val qno:String
)
