/*
 * Holds one entry of the records list carried by ScholarPage.
 */
package com.dorterio.ruitong.ui.my.bean

data class Record(
val orderId: String,
val remark: String,
val salary: String,
val sourceRemark: String,
val srMeansEnum: Int,
val time: String
)
