/*
 * Wraps a single non-null string oid, which alone decides equality.
 */
package com.dorterio.ruitong.ui.order.bean

data class OrderInfoRequest(val oid:String)
