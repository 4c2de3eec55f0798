/*
 * Pairs an option name with correct and selected flags, both false by default.
 */
package com.dorterio.ruitong.ui.evaluation.bean

data class TestResultShowBean(
    val name:String,
    var rightAnswer:Boolean = false,
    var selectAnswer:Boolean=false
)
