/*
 * Holds daily-practice sign-in counts together with a list of SignedWeek entries.
 */
package com.dorterio.ruitong.ui.practise.bean

data class DailyPracticeBean(
    val signedCount: Int,
    val signedDay: Int,
    val signedWeek: List<SignedWeek>
)
