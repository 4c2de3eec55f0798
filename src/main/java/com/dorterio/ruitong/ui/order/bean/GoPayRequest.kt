/*
 * Immutable value pairing an order number with two integer codes.
 */
package com.dorterio.ruitong.ui.order.bean

data class GoPayRequest(val orderNo:String,val typeP:Int,val tradeType:Int)
