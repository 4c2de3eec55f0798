/*
 * Carries a code string together with a jifen value, both as text.
 */
package com.dorterio.ruitong.ui.integral.bean

data class IntegralShopBean(
    val code: String,
    val jifen: String
)
