/*
 * Holds one page of course records, plus the page and record totals.
 */
package com.dorterio.ruitong.ui.home.bean

data class HomeCourseListBean (
    val pages: Int,
    val records: List<HomeListRecord>,
    val total: Int
    )
