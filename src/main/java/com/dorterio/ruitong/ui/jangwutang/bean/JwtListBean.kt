/*
 * Wraps one page of ActList items with its page number, sizes and totals.
 */
package com.dorterio.ruitong.ui.jangwutang.bean

data class JwtListBean(
    val curPageSize: Int,
    val list: List<ActList>,
    val pageNum: Int,
    val pageSize: Int,
    val totalPages: Int,
    val totalRows: Int
)
