/*
 * Holds one page of exam records together with paging counters such as current, pages, size and
 * total.
 */
package com.dorterio.ruitong.ui.my.bean

data class MyExamListBean(
    val countId: String,
    val current: Int,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<ExamRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
