/*
 * Immutable value class that carries a page number and page size for a paged list request.
 */
package com.dorterio.ruitong.ui.my.request

data class ExamListRequest(
    val pageNum:Int,
    val pageSize:Int
)
