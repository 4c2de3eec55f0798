/*
 * Immutable holder for course licence data; three of its seven fields are nullable strings.
 */
package com.dorterio.ruitong.ui.learn.bean

data class CourseLicenceBean(
    val JSSJ: String,
    val JSXM: String,
    val KCMC: String?,
    val KSSJ: String,
    val PXKS: String?,
    val nickName: String,
    val touImg: String?
)
