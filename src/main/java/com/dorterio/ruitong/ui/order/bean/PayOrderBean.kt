/*
 * Immutable data class of thirteen properties with generated equals and copy; favourable is its
 * only integer.
 */
package com.dorterio.ruitong.ui.order.bean

data class PayOrderBean(
    val courseName: String,
    val everyOrderModelList: List<EveryOrderModel>?,
    val favourable: Int,
    val grantSum: String,
    val isUseGrant: String,
    val money: String,
    val noAGrant: String?,
    val orderNo: String,
    val orderNoUnite: String,
    val totalMoney_discount: String,
    val usedGrants:String,
    val orderId: String?,
    val orderOverTime: String?,
)
