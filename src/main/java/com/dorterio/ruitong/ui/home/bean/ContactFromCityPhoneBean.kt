package com.dorterio.ruitong.ui.home.bean

/**
 * Equality compares all three fields; the employee number must fit a 32-bit Int.
 */
data class ContactFromCityPhoneBean(
    val sjhm: String,//手机号码
    val ygbh: Int,//员工编号
    val ygxm: String//员工姓名
)
