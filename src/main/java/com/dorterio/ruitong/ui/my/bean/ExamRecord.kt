/*
 * Holds one exam record in a data class whose fifteen fields are all non-null Strings.
 */
package com.dorterio.ruitong.ui.my.bean

/**
 * Unlike ExamDetailBean, ksid and xyid are String here, so matching them needs a conversion.
 */
data class ExamRecord(
    val ddje: String,
    val isAppointment: String,
    val isExam: String,
    val isHavingTicket: String,
    val ksbh: String,
    val ksid: String,
    val ksmc: String,
    val passStatus: String,
    val pubCode: String,
    val qno: String,
    val tempId: String,
    val waitSendId: String,
    val xyid: String,
    val ysje: String,
    val zdrq: String
)
