/*
 * Wraps the single ksbh string as one immutable request value.
 */
package com.dorterio.ruitong.ui.my.request

data class ExamRemarkRequest(
    val ksbh: String //	考生id(字符类型)
)
