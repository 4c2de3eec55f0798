/*
 * One course entry within HomeCourseListBean records. The price is kept as a String.
 */
package com.dorterio.ruitong.ui.home.bean

data class HomeListRecord(
    val classifyId: String,
    val createAt: Long,
    val id: String,
    val kssj: Long,
    val name: String,
    val no: String,
    val price: String,
    val saleSum: Int
)
