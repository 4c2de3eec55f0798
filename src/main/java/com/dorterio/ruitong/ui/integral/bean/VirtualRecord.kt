/*
 * Holds one virtual product's listing fields; only isBuy is reassignable.
 */
package com.dorterio.ruitong.ui.integral.bean

data class VirtualRecord(
    var isBuy: String,
    val productId: String,
    val productImg: String,
    val productMoney: String,
    val productName: String
)
