/*
 * Passes the orderNo string unchanged to api.getOrderStatus and returns its result.
 */
package com.dorterio.ruitong.net

suspend fun getOrderStatus(api: API, orderNo: String) = api.getOrderStatus(orderNo)
