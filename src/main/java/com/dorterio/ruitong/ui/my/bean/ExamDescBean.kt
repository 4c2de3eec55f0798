/*
 * Pairs a tips string with a desc string in one immutable data class.
 */
package com.dorterio.ruitong.ui.my.bean

data class ExamDescBean(
    val tips: String,
    val desc: String
)
