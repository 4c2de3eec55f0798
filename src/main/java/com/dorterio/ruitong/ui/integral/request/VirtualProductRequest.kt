/*
 * Paging parameters; PointsDetailViewModel sends pageNum starting at 1 with pageSize 10.
 */
package com.dorterio.ruitong.ui.integral.request

data class VirtualProductRequest(
    val pageNum: Int,
    val pageSize: Int
)
