/*
 * Immutable data class of five non-null strings, all compared by value.
 */
package com.dorterio.ruitong.ui.order.bean

data class PayOrderRequest(
    val learnVideoId:String,val activityId:String,
    val activityVideoId:String,val platform:String,
    val type:String
)
