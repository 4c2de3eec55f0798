/*
 * Holds one page of VideoRecord items with paging counters for current page, size, total and page
 * count.
 */
package com.dorterio.ruitong.ui.home.bean

data class LearnVideoPage(
    val countId: String,
    val current: Int,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<VideoRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
