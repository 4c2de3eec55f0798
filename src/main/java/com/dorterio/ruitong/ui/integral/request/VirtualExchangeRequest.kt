/*
 * Wraps a single product id for an exchange request.
 */
package com.dorterio.ruitong.ui.integral.request

data class VirtualExchangeRequest (
    val productId: String,
)
