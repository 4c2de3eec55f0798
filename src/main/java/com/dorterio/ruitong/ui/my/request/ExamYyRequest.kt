package com.dorterio.ruitong.ui.my.request

/**
 * Every field is a string, including the ids and exam date.
 */
data class ExamYyRequest(
    val studentName: String,//	名字
    val mobile: String, //	手机号码
    val email: String,  //邮箱
    val examName: String,//	考试名称
    val cityName: String,//	城市
    val examNo: String,//	科目id
    val cityInformationId: String,//城市id
    val examDate: String,//	考试日期
    val examId: String,//考试id
)
