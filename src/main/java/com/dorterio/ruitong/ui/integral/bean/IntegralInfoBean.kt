/*
 * Groups jifen counters, a SignInfo and a list of IntegralTaskBean entries.
 */
package com.dorterio.ruitong.ui.integral.bean

data class IntegralInfoBean(
    val consumeJiFen: Int,
    val jifen: String,
    val obtainJiFen: String,
    val result: List<IntegralTaskBean>,
    val signInfo: SignInfo,
    val todayJiFen: Int
)
