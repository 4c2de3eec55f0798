/*
 * Holds a page of Record entries alongside paging fields such as current, pages, size and total.
 */
package com.dorterio.ruitong.ui.integral.bean

data class IntegralDetailBean(
    val countId: String,
    val current: Int,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
