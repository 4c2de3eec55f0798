/*
 * One entry in DailyPracticeBean's signedWeek list, tying a date and week to test and result
 * identifiers.
 */
package com.dorterio.ruitong.ui.practise.bean

data class SignedWeek(
    val accuracy: Int,
    val date: String,
    val signed: Int,
    val status: String,
    val testId: String,
    val dateY: String,
    val testpaperResultId: String,
    val week: String,
    val isSubmit: Int
)
