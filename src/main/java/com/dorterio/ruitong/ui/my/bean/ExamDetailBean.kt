/*
 * Holds one exam registration's details in an immutable data class with value-based equality and
 * copy; all fields are non-null except mobile.
 */
package com.dorterio.ruitong.ui.my.bean

/**
 * Ids such as exam_id, ksid, xyid and zrxsId are Int, while dates and statuses stay String.
 */
data class ExamDetailBean(
    val city: String,
    val create_at: String,
    val email: String,
    val examCode: String,
    val examCreateAt: String,
    val examDate: String,
    val examName: String,
    val examNumber: Int,
    val examTicket: String,
    val examTicketStatus: String,
    val exam_id: Int,
    val id: Int,
    val ksid: Int,
    val mobile: String?,
    val name: String,
    val payType: String,
    val studentName: String,
    val type: Int,
    val vaildDate: String,
    val voucher: String,
    val xyid: Int,
    val zrxs: String,
    val zrxsId: Int
)
