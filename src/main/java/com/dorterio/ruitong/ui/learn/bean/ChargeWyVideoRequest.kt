/*
 * Immutable request holding one non-null wyCourseId string, compared by value.
 */
package com.dorterio.ruitong.ui.learn.bean

data class ChargeWyVideoRequest (
    val wyCourseId:String,
)
