/*
 * Holds a test paper's id and name, plus a checked flag that can change.
 */
package com.dorterio.ruitong.ui.evaluation.bean

data class Testpaper(
    val id: String,
    val name: String,
    var isCheck:Boolean
)
