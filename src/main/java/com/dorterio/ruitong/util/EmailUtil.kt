/*
 * Checks email format by delegating to RegexUtils.isEmail from the utility library.
 */
package com.dorterio.ruitong.util

import com.blankj.utilcode.util.RegexUtils

object EmailUtil {

    /** 是否为邮箱格式 */
    fun isEmail(email: CharSequence?): Boolean = RegexUtils.isEmail(email)
}
