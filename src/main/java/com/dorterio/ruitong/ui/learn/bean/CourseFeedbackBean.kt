/*
 * Serializable holder for one course feedback entry with its award, link and write status.
 */
package com.dorterio.ruitong.ui.learn.bean

import java.io.Serializable

data class CourseFeedbackBean(
    val award:Int,
    val code:String,
    val name:String,
    val title:String,
    val url:String,
    val writeStatus:String
):Serializable
