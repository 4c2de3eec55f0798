/*
 * Pairs a page of results, typed ResultPage, with a source string.
 */
package com.dorterio.ruitong.ui.integral.bean

data class VirtualShopBean(
    val resultPage: ResultPage,
    val source: String
)
