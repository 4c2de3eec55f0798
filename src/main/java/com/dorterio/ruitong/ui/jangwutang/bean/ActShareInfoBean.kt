/*
 * Pairs nullable source and tag strings; either may be null.
 */
package com.dorterio.ruitong.ui.jangwutang.bean

data class ActShareInfoBean(
    val source: String?,
    val tag: String?
)
