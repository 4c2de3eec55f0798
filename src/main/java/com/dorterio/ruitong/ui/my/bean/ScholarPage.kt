/*
 * Holds one page of Record entries together with the paging counters current, size, pages and
 * total.
 */
package com.dorterio.ruitong.ui.my.bean

data class ScholarPage(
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
