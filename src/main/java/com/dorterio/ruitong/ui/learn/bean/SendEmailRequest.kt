/*
 * Pairs an email address with an exercises number as one immutable value.
 */
package com.dorterio.ruitong.ui.learn.bean

data class SendEmailRequest(
    //邮箱
    val email: String,
    val exercisesNo: String
)
