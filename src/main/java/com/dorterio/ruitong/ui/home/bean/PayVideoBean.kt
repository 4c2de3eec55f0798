/*
 * Holds one page of video records with its paging data: the current page, the page size, the total
 * count and the page count.
 */
package com.dorterio.ruitong.ui.home.bean

data class PayVideoBean(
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
