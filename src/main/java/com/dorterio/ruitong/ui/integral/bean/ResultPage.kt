/*
 * Holds one page of VirtualRecord entries together with the paging numbers current, pages, size
 * and total.
 */
package com.dorterio.ruitong.ui.integral.bean

data class ResultPage(
    val countId: String,
    val current: Int,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<VirtualRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
