/*
 * Immutable data class with one integer and four non-null strings, all compared by value.
 */
package com.dorterio.ruitong.ui.order.bean

data class EveryOrderModel(
    val discount:Int,
    val grantDiscouont:String,
    val money: String,
    val name: String,
    val teacher: String,
)
