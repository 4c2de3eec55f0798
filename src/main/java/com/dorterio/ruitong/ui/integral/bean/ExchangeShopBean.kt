/*
 * Pairs a product id and order id with a url.
 */
package com.dorterio.ruitong.ui.integral.bean

data class ExchangeShopBean(
    val integral_product_id: Int,
    val orderId: Int,
    val url: String
)
