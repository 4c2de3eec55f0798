/*
 * Immutable request holding one non-null learnId string, compared by value.
 */
package com.dorterio.ruitong.ui.learn.bean

data class BoughtCourseDetailRequest (
    val learnId:String,
)
